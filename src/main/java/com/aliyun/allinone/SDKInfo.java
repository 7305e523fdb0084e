/*
 * Exposes compile-time build constants through static getters, so callers can read the package
 * name, version, components and build identifiers without referring to BuildConfig.
 */
package com.aliyun.allinone;

public class SDKInfo {
    public static String getPackageName() {
        return BuildConfig.LIBRARY_PACKAGE_NAME;
    }

    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    public static long getVersionCode() {
        return BuildConfig.VERSION_CODE;
    }

    public static String getComponentList(){
        // Returns the component list as one bracketed, comma-separated string, not as a parsed
        // collection.
        return BuildConfig.COMPONENT_LIST;
    }

    public static String getComponentId() {
        return BuildConfig.COMPONENT_ID;
    }

    public static String getCommitID() {
        return BuildConfig.COMMIT_ID;
    }

    public static String getBuildId(){
        return BuildConfig.BUILD_ID;
    }
}

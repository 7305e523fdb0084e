/*
 * Loads the native library once per process, then passes two sets of string key/value pairs to the
 * native layer: the context map from ContextManager and a map of storage paths plus the package
 * name. Three static flags, each checked and set under the class lock, make every step run at most
 * once. loadInstance fixes the order, so the library is loaded before either JNI init call. A null
 * context skips both native init steps but still loads the library.
 */
package com.alivc.live.pusher;

import android.content.Context;
import android.util.Log;

import com.alivc.live.biz.manager.ContextManager;
import com.alivc.live.biz.utils.StorageUtils;
import com.alivc.live.pusher.basic.BasicLivePusherJNI;
import com.aliyun.common.AlivcNativeLoader;

import java.util.HashMap;

@Deprecated
@CalledByNative
public class AlivcLivePushInstance {
    private static final String TAG = "AlivcLivePushInstance";

    // lib names
    private static final String LIB_SO_ALL_IN_ONE = "all_in_one";

    // context keys
    private static final String KEY_SDCARD_FILE_PATH = "sdcard_file_path";
    private static final String KEY_SDCARD_CACHE_PATH = "sdcard_cache_path";
    private static final String KEY_PACKAGE_NAME = "package_name";

    /**
     * Each flag turns true only after its step completes. mIsLibLoaded takes the loader's result,
     * so a failed load is retried on the next call.
     */
    private static volatile boolean mIsLibLoaded = false;
    private static volatile boolean mIsSdkInstanceLoaded = false;
    private static volatile boolean mIsSdkConfigsLoaded = false;

    private AlivcLivePushInstance() {

    }

    public static void loadInstance(Context context) {
        loadLibrariesOnce();
        loadSdkInstance(context);
        loadSdkConfigs(context);
    }

    public static void loadLibrariesOnce() {
        synchronized (AlivcLivePushInstance.class) {
            if (!mIsLibLoaded) {
                // If loading fails, nothing is logged and the flag stays false.
                mIsLibLoaded = AlivcNativeLoader.loadLibrary(LIB_SO_ALL_IN_ONE);
                if (mIsLibLoaded) {

                    Log.d(TAG, "load libraries success!");
                    Log.d(TAG, getSdkBuildInfo());
                }
            }
        }
    }

    private static void loadSdkInstance(Context context) {
        if (context == null) {
            return;
        }

        ContextManager contextManager = ContextManager.INSTANCE;
        // This init runs on every call, outside the lock and before the flag check, even after the
        // native instance exists.
        contextManager.init(context);

        synchronized (AlivcLivePushInstance.class) {
            if (!mIsSdkInstanceLoaded) {
                HashMap<String, String> contextMap = contextManager.getContextMap();
                // Keys and values are read from the same unchanged HashMap, and the code relies on
                // keySet and values iterating in matching order so that index i in both arrays
                // forms one pair.
                String[] keys = contextMap.keySet().toArray(new String[]{});
                String[] values = contextMap.values().toArray(new String[]{});

                BasicLivePusherJNI.nativeInitSDKInstance(keys, values);

                Log.d(TAG, "load sdk instance success!");
                Log.d(TAG, getSdkContextInfo());

                // This is set only after the native call returns, so an exception from it leaves
                // the flag false and the next call tries again.
                mIsSdkInstanceLoaded = true;
            }
        }
    }

    public static String getSdkBuildInfo() {
        StringBuilder info = new StringBuilder();

        info.append("---SDK_INFO---\n");
        info.append("DEBUG:").append(BuildConfig.DEBUG).append("\n");
        // Only non-debug builds add the build type and interactive fields, so a debug build
        // reports eight lines.
        if (!BuildConfig.DEBUG) {
            info.append("BUILD_TYPE:").append(BuildConfig.BUILD_TYPE).append("\n");
            info.append("BUILD_INTERACTIVE:").append(BuildConfig.BUILD_INTERACTIVE).append("\n");
        }
        info.append("HEAD_COMMIT_ID:").append(BuildConfig.HEAD_COMMIT_ID).append("\n");
        info.append("MTL_BUILD_ID:").append(BuildConfig.MTL_BUILD_ID).append("\n");
        info.append("MTL_BUILD_TIMESTAMP:").append(BuildConfig.MTL_BUILD_TIMESTAMP).append("\n");
        info.append("MTL_VERSION_CODE:").append(BuildConfig.MTL_VERSION_CODE).append("\n");
        info.append("MTL_VERSION_NAME:").append(BuildConfig.MTL_VERSION_NAME);

        return info.toString();
    }

    public static String getSdkContextInfo() {
        HashMap<String, String> contextMap = ContextManager.INSTANCE.getContextMap();
        StringBuilder info = new StringBuilder();
        info.append("---CONTEXT_INFO---\n");
        for (String key : contextMap.keySet()) {
            info.append(key).append(":").append(contextMap.get(key)).append('\n');
        }

        // trim drops the last newline. An empty map returns just the header.
        return info.toString().trim();
    }

    private static void loadSdkConfigs(Context context) {
        if (context == null) {
            return;
        }

        synchronized (AlivcLivePushInstance.class) {
            if (!mIsSdkConfigsLoaded) {
                Log.d(TAG, "load sdk configs success!");

                HashMap<String, String> configMap = new HashMap<>(4);
                configMap.put(KEY_SDCARD_FILE_PATH, StorageUtils.getSdcardFilePath(context));
                configMap.put(KEY_SDCARD_CACHE_PATH, StorageUtils.getSdcardCachePath(context));
                configMap.put(KEY_PACKAGE_NAME, context.getPackageName());
                // These arrays pair by index in the same way as those in loadSdkInstance.
                String[] keys = configMap.keySet().toArray(new String[]{});
                String[] values = configMap.values().toArray(new String[]{});

                BasicLivePusherJNI.nativeInitSDKConfigs(keys, values);

                mIsSdkConfigsLoaded = true;
            }
        }
    }
}

/*
 * Collects the host app's package name and the device's brand, model, OS release and SDK level as
 * string pairs in one process-wide map, which init fills and getContextMap reads back.
 */
package com.alivc.live.biz.manager;

import android.content.Context;
import android.os.Build;

import java.util.HashMap;

/**
 * Holds the app and device context that the native engine is told of.
 */
public enum ContextManager {
    INSTANCE;

    private final HashMap<String, String> mContextMap = new HashMap<>();

    public void init(Context context) {
        mContextMap.put("package_name", context.getPackageName());
        mContextMap.put("device_brand", Build.BRAND);
        mContextMap.put("device_model", Build.MODEL);
        mContextMap.put("os_version", Build.VERSION.RELEASE);
        mContextMap.put("os_sdk_int", String.valueOf(Build.VERSION.SDK_INT));
    }

    /**
     * Returns the live map rather than a copy, so later init calls and caller edits show through.
     */
    public HashMap<String, String> getContextMap() {
        return mContextMap;
    }
}

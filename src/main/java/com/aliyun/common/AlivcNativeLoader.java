/*
 * Turns System.loadLibrary failures into a logged false result.
 */
package com.aliyun.common;

import android.util.Log;

public class AlivcNativeLoader {
    private static final String TAG = "AlivcNativeLoader";

    /**
     * Returns whether the library loaded; a failed load is logged, not thrown, so the caller can
     * try again later.
     */
    public static boolean loadLibrary(String name) {
        try {
            System.loadLibrary(name);
            return true;
        } catch (Throwable e) {
            Log.e(TAG, "load library " + name + " failed", e);
            return false;
        }
    }
}

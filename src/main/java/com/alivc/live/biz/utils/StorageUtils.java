/*
 * Gives the absolute paths of the app's own external files and cache directories.
 */
package com.alivc.live.biz.utils;

import android.content.Context;

public class StorageUtils {
    public static String getSdcardFilePath(Context context) {
        return context.getExternalFilesDir(null).getAbsolutePath();
    }

    public static String getSdcardCachePath(Context context) {
        return context.getExternalCacheDir().getAbsolutePath();
    }
}

/*
 * Resolves a per-app folder and creates it when it is missing.
 */
package cn.com.evsano.base.utils;

import android.content.Context;

import java.io.File;

/**
 * The app's own storage folder: the external files folder when there is one, else the internal one.
 */
public class StorageUtils {

    public static File getAppDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        // Gives null when no folder was returned or it could not be created; a folder that already
        // exists is returned as is.
        if (dir != null && !dir.exists() && !dir.mkdirs()) {
            return null;
        }
        return dir;
    }

    /** The app's cache folder. */
    public static File getCacheDirectory(Context context) {
        return context.getCacheDir();
    }
}

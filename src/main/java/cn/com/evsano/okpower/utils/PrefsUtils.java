/*
 * Reads and writes strings in the app-private "okpower" preferences file, which every call opens
 * by name.
 */
package cn.com.evsano.okpower.utils;

import android.content.Context;

/**
 * The one-key power settings kept on the phone.
 */
public class PrefsUtils {
    private static final String NAME = "okpower";

    public static String getString(Context context, String key, String defaultValue) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE).getString(key, defaultValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a following
        // getString already sees the new value.
        context.getSharedPreferences(NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }
}

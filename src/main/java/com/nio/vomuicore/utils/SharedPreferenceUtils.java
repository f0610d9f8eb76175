/*
 * Reads and writes boolean flags in the private "vom_preferences" file. SpUtil keeps its strings
 * in the same file.
 */
package com.nio.vomuicore.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Flags kept in the vom preferences file.
 */
public final class SharedPreferenceUtils {
    private static final String NAME = "vom_preferences";

    private SharedPreferenceUtils() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        // apply changes the in-memory copy at once and writes to disk in the background. A later
        // getBoolean in this process therefore sees the new value before it is saved.
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }
}

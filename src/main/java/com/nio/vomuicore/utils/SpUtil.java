/*
 * Stores strings in the same preferences file as SharedPreferenceUtils. It takes the context from
 * App, so callers need not pass one.
 */
package com.nio.vomuicore.utils;

import android.content.Context;

import com.nio.vomuicore.utils.context.App;

/** Strings kept in the vom preferences file (the one SharedPreferenceUtils keeps its flags in). */
public final class SpUtil {
    private SpUtil() {
    }

    public static void putString(String key, String value) {
        // Needs App.init to have run; before that, App.getContext gives null.
        App.getContext().getSharedPreferences("vom_preferences", Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return App.getContext().getSharedPreferences("vom_preferences", Context.MODE_PRIVATE).getString(key, defValue);
    }
}

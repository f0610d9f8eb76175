/*
 * Sends debug and error lines to Android's Log, using the tag "vom" when none is given.
 */
package com.nio.vomcore.log;

import android.util.Log;

/**
 * Debug log of the vom modules.
 */
public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        d("vom", message);
    }

    public static void d(String tag, String message) {
        // String.valueOf makes a null message print as "null".
        Log.d(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}

/*
 * Stand-in for the company core library's logger (com.nio.core.log), not in this tree: writes to
 * the Android log.
 */
package com.nio.core.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    /** The message's parts, joined by spaces. */
    public static void log(String tag, Object[] parts) {
        Log.i(tag, android.text.TextUtils.join(" ", parts));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void debug(String message) {
        Log.d("Logger", String.valueOf(message));
    }

    /** A logger that writes under one tag: {@code Logger.tag("Download").d(message)}. */
    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static final class Tagged {
        private final String tag;

        private Tagged(String tag) {
            this.tag = tag;
        }

        public void d(String message) {
            Log.d(tag, String.valueOf(message));
        }
    }
}

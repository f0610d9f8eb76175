/*
 * Thin wrappers over android.util.Log. log and info both write at info level, and debug and d both
 * write at debug level. String.valueOf turns a null message into the text "null", since Log
 * rejects a null message.
 */
package com.nio.core.utils.log;

import android.util.Log;

/**
 * Log front for the web container and scan modules.
 */
public class FDLog {
    public static void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }
}

/*
 * Writes info and error logs under one tag.
 */
package com.nio.so.commonlib.utils;

import android.util.Log;

public final class LogUtils {
    private static final String TAG = "so";

    private LogUtils() {
    }

    public static void info(String message) {
        // String.valueOf turns a null message into "null" instead of passing null to Log.
        Log.i(TAG, String.valueOf(message));
    }

    public static void error(String message) {
        Log.e(TAG, String.valueOf(message));
    }

    public static void error(Throwable e) {
        // Logs the throwable's text and its stack trace.
        Log.e(TAG, String.valueOf(e), e);
    }
}

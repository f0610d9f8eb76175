// Stand-in for the live player SDK's log: android.util.Log.
package com.netease.neliveplayer.util.log;

import android.util.Log;

public final class LogUtil {
    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }
}

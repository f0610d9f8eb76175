// Stand-in for the carrier one-tap login SDK's log: the pieces' key-value lines on the Android log.
package com.chuanglan.shanyan_sdk.utils;

import android.util.Log;

import java.util.Arrays;

public class Logger2 {
    public static void logProcess(String tag, Object[] values) {
        Log.d(tag, Arrays.toString(values));
    }

    public static void logException(String tag, Object[] values) {
        Log.e(tag, Arrays.toString(values));
    }
}

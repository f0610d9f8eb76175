// Stand-in for the carrier one-tap login SDK's thread check: results are handed out on the main
// thread; elsewhere it only logs.
package com.chuanglan.shanyan_sdk.utils;

import android.os.Looper;
import android.util.Log;

public class ThreadUtils {
    public static void checkThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Log.w("ShanYanThread", "result handed out off the main thread");
        }
    }
}

// Stand-in for the OkDownload library (not served): its debug log.
package com.liulishuo.okdownload.core;

import android.util.Log;

public final class Util {
    private Util() {
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}

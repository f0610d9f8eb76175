// Stand-in for the Umeng common SDK (not served): hands an event to its protocol on the SDK's
// worker (here the main thread's queue, after the sender returns).
package com.umeng.commonsdk.framework;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.analytics.CoreProtocol;

public class UMWorkDispatch {
    private static final Handler WORKER = new Handler(Looper.getMainLooper());

    public static void sendEvent(Context context, final int event, final CoreProtocol protocol, final Object object) {
        WORKER.post(new Runnable() {
            @Override
            public void run() {
                protocol.workEvent(object, event);
            }
        });
    }
}

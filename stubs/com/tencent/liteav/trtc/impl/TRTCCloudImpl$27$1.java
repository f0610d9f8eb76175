// Stand-in piece of the TRTC SDK (not served): screen capture stopped; the listener is told.
package com.tencent.liteav.trtc.impl;

import com.tencent.trtc.TRTCCloudListener;

class TRTCCloudImpl$27$1 implements Runnable {
    final TRTCCloudImpl$27 this$1;

    TRTCCloudImpl$27$1(TRTCCloudImpl$27 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        TRTCCloudListener listener = this$1.this$0.mTRTCListener;
        if (listener != null) {
            listener.onScreenCaptureStopped(0);
        }
    }
}

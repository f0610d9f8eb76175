/*
 * Task that notifies the current TRTC listener that screen capture has resumed, and does nothing
 * when no listener is set.
 */
package com.tencent.liteav.trtc.impl;

import com.tencent.trtc.TRTCCloudListener;

class TRTCCloudImpl$63 implements Runnable {
    final TRTCCloudImpl this$0;
    
    TRTCCloudImpl$63(final TRTCCloudImpl this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void run() {
        // The listener field is read once, so the check and the call use the same reference.
        final TRTCCloudListener listener = this.this$0.mTRTCListener;
        if (listener != null) {
            listener.onScreenCaptureResumed();
        }
    }
}

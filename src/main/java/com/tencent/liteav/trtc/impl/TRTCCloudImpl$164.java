/*
 * Task that forwards a reconnect attempt to the current TRTC listener, if one is set.
 */
package com.tencent.liteav.trtc.impl;

import com.tencent.trtc.TRTCCloudListener;

class TRTCCloudImpl$164 implements Runnable {
    final TRTCCloudImpl this$0;
    
    TRTCCloudImpl$164(final TRTCCloudImpl this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void run() {
        // Reading the field once means the null check and the call use the same reference.
        final TRTCCloudListener listener = this.this$0.mTRTCListener;
        if (listener != null) {
            listener.onTryToReconnect();
        }
    }
}

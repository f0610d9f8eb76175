// Stand-in piece of the TRTC SDK (not served): a remote user left; the listener is told.
package com.tencent.liteav.trtc.impl;

import com.tencent.trtc.TRTCCloudListener;

class TRTCCloudImpl$153$1 implements Runnable {
    final TRTCCloudImpl$153 this$1;

    TRTCCloudImpl$153$1(TRTCCloudImpl$153 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        TRTCCloudListener listener = this$1.this$0.mTRTCListener;
        if (listener != null) {
            listener.onRemoteUserLeaveRoom(this$1.val$userID, 0);
        }
    }
}

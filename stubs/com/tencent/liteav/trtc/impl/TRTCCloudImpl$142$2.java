// Stand-in piece of the TRTC SDK (not served): the room is left; the listener is told.
package com.tencent.liteav.trtc.impl;

import com.tencent.trtc.TRTCCloudListener;

class TRTCCloudImpl$142$2 implements Runnable {
    final TRTCCloudImpl$142 this$1;

    TRTCCloudImpl$142$2(TRTCCloudImpl$142 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        this$1.this$0.mRoomState = 0;
        this$1.this$0.mRoomInfo.clear();
        TRTCCloudListener listener = this$1.this$0.mTRTCListener;
        if (listener != null) {
            listener.onExitRoom(this$1.val$err);
        }
    }
}

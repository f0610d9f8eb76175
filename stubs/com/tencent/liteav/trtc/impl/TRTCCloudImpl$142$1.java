// Stand-in piece of the TRTC SDK (not served): the room exit held back while the microphone was
// still in use, told now.
package com.tencent.liteav.trtc.impl;

class TRTCCloudImpl$142$1 implements Runnable {
    final TRTCCloudImpl$142 this$1;

    TRTCCloudImpl$142$1(TRTCCloudImpl$142 this$1) {
        this.this$1 = this$1;
    }

    @Override
    public void run() {
        this$1.this$0.mRoomInfo.setRoomExit(false, 0);
        this$1.this$0.runOnListenerThread(new TRTCCloudImpl$142$2(this$1));
    }
}

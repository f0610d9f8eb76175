// Stand-in piece of the TRTC SDK (not served): the render settings applied again to every remote
// main stream (the project's $178$1).
package com.tencent.liteav.trtc.impl;

class TRTCCloudImpl$178 implements Runnable {
    final TRTCCloudImpl this$0;

    TRTCCloudImpl$178(TRTCCloudImpl this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this$0.mRoomInfo.forEachUser(new TRTCCloudImpl$178$1(this));
    }
}

// Stand-in piece of the TRTC SDK (not served): the decoders' frame cache limit switched, for
// every remote stream (the project's $181$1).
package com.tencent.liteav.trtc.impl;

class TRTCCloudImpl$181 implements Runnable {
    final TRTCCloudImpl this$0;
    final boolean val$enable;

    TRTCCloudImpl$181(TRTCCloudImpl this$0, boolean enable) {
        this.this$0 = this$0;
        this.val$enable = enable;
    }

    @Override
    public void run() {
        this$0.mConfig.enableHWVUI = val$enable;
        this$0.mRoomInfo.forEachUser(new TRTCCloudImpl$181$1(this));
    }
}

// Stand-in piece of the TRTC SDK (not served): leaving the room on the SDK thread: each remote
// user's rendering and audio is let go (the project's $17$3), then the engine's exit answer.
package com.tencent.liteav.trtc.impl;

class TRTCCloudImpl$17 implements Runnable {
    final TRTCCloudImpl this$0;

    TRTCCloudImpl$17(TRTCCloudImpl this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void run() {
        this$0.apiLog("exitRoom");
        this$0.mRoomInfo.forEachUser(new TRTCCloudImpl$17$3(this));
        this$0.onExitRoom(0);
    }
}

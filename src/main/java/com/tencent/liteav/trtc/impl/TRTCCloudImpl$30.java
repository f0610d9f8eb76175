/*
 * Task that logs a local video mute change and records event 4006 with stream id 1 for mute or 0
 * for unmute. It then applies the mute on the owner, passing the owner itself as the second
 * argument.
 */
package com.tencent.liteav.trtc.impl;

import com.tencent.liteav.basic.module.TXCEventRecorderProxy;

class TRTCCloudImpl$30 implements Runnable {
    final TRTCCloudImpl this$0;
    final boolean val$mute;
    
    TRTCCloudImpl$30(final TRTCCloudImpl this$0, final boolean val$mute) {
        super();
        this.this$0 = this$0;
        this.val$mute = val$mute;
    }
    
    @Override
    public void run() {
        this.this$0.apiOnlineLog("muteLocalVideo mute:" + this.val$mute + ", pauseImg:" + this.this$0.mConfig.B);
        long streamID;
        // Example: mute true records 1, and mute false records 0.
        if (this.val$mute) {
            streamID = 1L;
        }
        else {
            streamID = 0L;
        }
        // The event is recorded before muteLocalVideo runs.
        TXCEventRecorderProxy.a("18446744073709551615", 4006, streamID, -1L, "", 2);
        this.this$0.muteLocalVideo(this.val$mute, this.this$0);
    }
}

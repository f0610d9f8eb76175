/*
 * Task that stops screen capture for whichever of two video source slots is set to SCREEN,
 * checking the slot read by _access$1500 first. It then posts a follow-up to the main thread.
 */
package com.tencent.liteav.trtc.impl;

class TRTCCloudImpl$27 implements Runnable {
    final TRTCCloudImpl this$0;
    
    TRTCCloudImpl$27(final TRTCCloudImpl this$0) {
        super();
        this.this$0 = this$0;
    }
    
    @Override
    public void run() {
        // If neither source is SCREEN, the call is logged and nothing else happens; no main-thread
        // task is posted either.
        if (TRTCCloudImpl._access$1500(this.this$0) != TRTCCloudImpl$VideoSourceType.SCREEN && TRTCCloudImpl._access$3500(this.this$0) != TRTCCloudImpl$VideoSourceType.SCREEN) {
            this.this$0.apiOnlineLog("stopScreenCapture been ignored for Screen capture is not started");
            return;
        }
        // When both slots are SCREEN, only this first branch runs.
        if (TRTCCloudImpl._access$1500(this.this$0) == TRTCCloudImpl$VideoSourceType.SCREEN) {
            TRTCCloudImpl._access$3600(this.this$0);
        }
        else {
            TRTCCloudImpl._access$3700(this.this$0);
        }
        this.this$0.runOnMainThread(new TRTCCloudImpl$27$1(this));
    }
}

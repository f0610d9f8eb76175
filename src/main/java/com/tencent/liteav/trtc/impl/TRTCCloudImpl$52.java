/*
 * Task that logs an audio quality value and applies it to the shared audio engine instance,
 * passing a fixed second argument of 2.
 */
package com.tencent.liteav.trtc.impl;

import com.tencent.liteav.audio.TXCAudioEngine;

class TRTCCloudImpl$52 implements Runnable {
    final TRTCCloudImpl this$0;
    final int val$quality;
    
    TRTCCloudImpl$52(final TRTCCloudImpl this$0, final int val$quality) {
        super();
        this.this$0 = this$0;
        this.val$quality = val$quality;
    }
    
    @Override
    public void run() {
        this.this$0.apiLog("setAudioQuality " + this.val$quality);
        // The quality value is passed through here with no range check.
        TXCAudioEngine.getInstance().setAudioQuality(this.val$quality, 2);
    }
}

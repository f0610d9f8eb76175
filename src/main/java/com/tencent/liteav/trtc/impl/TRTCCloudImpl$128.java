/*
 * Task that copies the sample rate, channel count and samples-per-call from a captured callback
 * format into the shared audio engine's capture data callback settings.
 */
package com.tencent.liteav.trtc.impl;

import com.tencent.liteav.audio.TXCAudioEngine;
import com.tencent.trtc.TRTCCloudDef$TRTCAudioFrameCallbackFormat;

class TRTCCloudImpl$128 implements Runnable {
    final TRTCCloudImpl this$0;
    final TRTCCloudDef$TRTCAudioFrameCallbackFormat val$format;
    
    TRTCCloudImpl$128(final TRTCCloudImpl this$0, final TRTCCloudDef$TRTCAudioFrameCallbackFormat val$format) {
        super();
        this.this$0 = this$0;
        this.val$format = val$format;
    }
    
    @Override
    public void run() {
        // The format object is read only when the task runs, so changes made to it after posting
        // still take effect; a null format throws NullPointerException here.
        TXCAudioEngine.getInstance().setCaptureDataCallbackFormat(this.val$format.sampleRate, this.val$format.channel, this.val$format.samplesPerCall);
    }
}

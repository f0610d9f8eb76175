/*
 * Task that looks up a voice-changer type in the owner's voiceChangerTypes table, using the
 * captured index, and applies that type to the shared audio effect manager instance.
 */
package com.tencent.liteav.trtc.impl;

import com.tencent.liteav.audio.TXAudioEffectManagerImpl;

class TRTCCloudImpl$106 implements Runnable {
    final TRTCCloudImpl this$0;
    final int val$voiceChangerType;
    
    TRTCCloudImpl$106(TRTCCloudImpl this$0, final int val$voiceChangerType) {
        this.this$0 = this$0;
        this.val$voiceChangerType = val$voiceChangerType;
    }
    
    @Override
    public void run() {
        // The index must lie within voiceChangerTypes; an out-of-range value throws
        // ArrayIndexOutOfBoundsException on the thread running this task.
        TXAudioEffectManagerImpl.getInstance().setVoiceChangerType(this.this$0.voiceChangerTypes[this.val$voiceChangerType]);
    }
}

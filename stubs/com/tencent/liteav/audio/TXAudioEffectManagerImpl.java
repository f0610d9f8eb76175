// Stand-in for the LiteAV SDK's audio effects (native, not here): the voice changer type set.
package com.tencent.liteav.audio;

public class TXAudioEffectManagerImpl {
    private static final TXAudioEffectManagerImpl INSTANCE = new TXAudioEffectManagerImpl();
    private volatile int voiceChangerType;

    public static TXAudioEffectManagerImpl getInstance() {
        return INSTANCE;
    }

    public void setVoiceChangerType(int type) {
        voiceChangerType = type;
    }

    public int getVoiceChangerType() {
        return voiceChangerType;
    }
}

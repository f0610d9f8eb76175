// Stand-in for the LiteAV SDK's audio engine (native, not here): keeps its settings and the
// listeners of each remote stream (by tiny id).
package com.tencent.liteav.audio;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Only stores settings and listeners, unlike the SDK's engine, which hands them to native audio;
 * setAudioQuality here ignores its module argument and changes no sound.
 */
public class TXCAudioEngine {
    private static final TXCAudioEngine INSTANCE = new TXCAudioEngine();
    private final Map<String, Object> dataListeners = new ConcurrentHashMap<>();
    private final Map<String, Object> eventListeners = new ConcurrentHashMap<>();
    private volatile int[] captureFormat = new int[3];
    private volatile int audioQuality;

    public static TXCAudioEngine getInstance() {
        return INSTANCE;
    }

    public void setSetAudioEngineRemoteStreamDataListener(String streamId, Object listener) {
        if (listener == null) {
            dataListeners.remove(streamId);
        } else {
            dataListeners.put(streamId, listener);
        }
    }

    public void setRemoteAudioStreamEventListener(String streamId, Object listener) {
        if (listener == null) {
            eventListeners.remove(streamId);
        } else {
            eventListeners.put(streamId, listener);
        }
    }

    public boolean hasRemoteStreamListeners(String streamId) {
        return dataListeners.containsKey(streamId) || eventListeners.containsKey(streamId);
    }

    public void setCaptureDataCallbackFormat(int sampleRate, int channels, int samplesPerCall) {
        captureFormat = new int[]{sampleRate, channels, samplesPerCall};
    }

    public int[] getCaptureDataCallbackFormat() {
        return captureFormat;
    }

    public void setAudioQuality(int quality, int module) {
        audioQuality = quality;
    }

    public int getAudioQuality() {
        return audioQuality;
    }
}

// Stand-in for the live player's native engine (libnelpengine and libnelprender are not here): it
// decodes and renders nothing. It keeps the source, options, volume and play state, and answers as
// the engine does, by messages to the player (MediaPlayerImpl.postNativeMessage): a prepare reports
// the buffer filling (0, 50, 100) and then prepared, or error -10001 for an empty source; the first
// start after a prepare reports the first picture shown (info 3).
package com.netease.neliveplayer;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.Surface;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public final class NEMediaPlayerEngine {
    static final int MEDIA_PREPARED = 1;
    static final int MEDIA_BUFFERING_UPDATE = 3;
    static final int MEDIA_ERROR = 100;
    static final int MEDIA_INFO = 200;
    static final int INFO_FIRST_VIDEO_RENDERED = 3;

    public interface Callback {
        void onVideoFrame(byte[] usrData, int width, int height);

        void onAudioFrame(byte[] usrData, int sampleRate, int channels, int dataSize);

        void notifyReleaseSuccess();
    }

    private final Callback callback;
    private final WeakReference<Callback> weakThis;
    private final Map<String, Long> options = new HashMap<>();
    private String source;
    private String format;
    private Surface surface;
    private float volume = 1f;
    private float speed = 1f;
    private boolean mute;
    private boolean prepared;
    private boolean rendered;
    private boolean playing;
    private long position;

    public NEMediaPlayerEngine(Callback callback) {
        this.callback = callback;
        this.weakThis = new WeakReference<>(callback);
    }

    private void post(int what, int arg1, int arg2) {
        MediaPlayerImpl.postNativeMessage(weakThis, what, arg1, arg2, null);
    }

    public void setDataSource(String path, String[] keys, String[] values) throws IOException {
        source = path;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    public void prepareAsync(byte[] key) {
        if (TextUtils.isEmpty(source)) {
            post(MEDIA_ERROR, -10001, 0);
            return;
        }
        for (int percent = 0; percent <= 100; percent += 50) {
            post(MEDIA_BUFFERING_UPDATE, percent, 0);
        }
        prepared = true;
        rendered = false;
        post(MEDIA_PREPARED, 0, 0);
    }

    public void start() {
        if (!prepared) {
            return;
        }
        playing = true;
        if (!rendered) {
            rendered = true;
            post(MEDIA_INFO, INFO_FIRST_VIDEO_RENDERED, 0);
        }
    }

    public void pause() {
        playing = false;
    }

    public void stop() {
        playing = false;
        position = 0;
    }

    public boolean isPlay() {
        return playing;
    }

    /**
     * Only the position is stored here: nothing moves in the stream, where the native engine seeks
     * to that time.
     */
    public void seekTo(long msec) {
        position = msec;
    }

    public void reset() {
        playing = false;
        prepared = false;
        source = null;
        format = null;
        position = 0;
        callback.notifyReleaseSuccess();
    }

    public void release() {
        playing = false;
        prepared = false;
        source = null;
        surface = null;
    }

    /**
     * The position never advances while playing here; only seekTo, stop and reset change it, where
     * the native engine reports the play's progress.
     */
    public long getCurrentPosition() {
        return position;
    }

    public long getCurrentStablePosition() {
        return position;
    }

    public long getCurrentRealPosition() {
        return position;
    }

    /**
     * Always 0 in this stub, where the native engine reports the length of the loaded media.
     */
    public long getDuration() {
        return 0;
    }

    public long getPlayableDuration() {
        return 0;
    }

    public String getVideoCodecInfo() {
        return null;
    }

    public String getAudioCodecInfo() {
        return null;
    }

    /**
     * Always false here, and the bitmap is left untouched, where the native engine draws the
     * current picture into it.
     */
    public boolean getSnapshot(Bitmap bitmap) {
        return false;
    }

    public void setSurface(Surface surface) {
        this.surface = surface;
    }

    public void setOption(int category, String name, long value) {
        options.put(category + ":" + name, value);
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void setMute(boolean mute) {
        this.mute = mute;
    }

    public void setPlaybackSpeed(float speed) {
        this.speed = speed;
    }

    public void setLogLevel(int level) {
        setOption(0, "log-level", level);
    }

    public void setLaunchDelay(int delay) {
        setOption(4, "launch-delay", delay);
    }

    public void setBufferTime(int time) {
        setOption(4, "buffer-time", time);
    }

    public void setBufferStrategy(int type) {
        setOption(4, "buffer-strategy", type);
    }

    public void setAnalyzeDuration(long duration) {
        setOption(1, "analyzeduration", duration);
    }

    public void setFlvKeyLen(int len) {
        setOption(1, "flv-key-len", len);
    }

    public void setBufferParam(int... params) {
        for (int i = 0; i < params.length; i++) {
            setOption(4, "buffer-param-" + i, params[i]);
        }
    }

    public int registerGetVideoRawDataCB(int format) {
        return 0;
    }

    public int registerGetAudioRawDataCB() {
        return 0;
    }
}

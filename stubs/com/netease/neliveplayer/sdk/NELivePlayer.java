// Stand-in for the NetEase live player SDK's public type (the SDK is not here): its listeners, raw-data
// holders and the calls of a player. create() makes the first commit's MediaPlayerImpl, which plays on
// a stand-in of the native engine (NEMediaPlayerEngine): no picture is decoded.
package com.netease.neliveplayer.sdk;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.Surface;
import android.view.SurfaceHolder;

import com.netease.neliveplayer.MediaPlayerImpl;

import java.io.IOException;
import java.util.List;

public abstract class NELivePlayer {

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(NELivePlayer player, int percent);
    }

    public interface OnPreparedListener {
        void onPrepared(NELivePlayer player);
    }

    public interface OnErrorListener {
        boolean onError(NELivePlayer player, int what, int extra);
    }

    public interface OnInfoListener {
        boolean onInfo(NELivePlayer player, int what, int extra);
    }

    public interface OnCompletionListener {
        void onCompletion(NELivePlayer player);
    }

    public interface OnParseDefinitionListener {
        void onParseDefinition(List<NEDefinitionData> definitions);
    }

    public interface OnDecryptionListener {
        void onDecryption(int ret);
    }

    public interface OnAudioFrameFilterListener {
        void onAudioFrameFilter(NEAudioRawData data);
    }

    public interface OnVideoFrameFilterListener {
        void onVideoFrameFilter(NEVideoRawData data);
    }

    public interface OnCurrentRealTimeListener {
        void onCurrentRealTime(long time);
    }

    public interface OnCurrentSyncTimestampListener {
        void onCurrentSyncTimestamp(long timestamp);
    }

    public enum NEVideoFormat { NELP_YUV420 }

    public static class NEAudioRawData {
        public byte[] usrData;
        public int sample_rate;
        public int channels;
        public int data_size;

        public NEAudioRawData(NELivePlayer player) {
        }
    }

    public static class NEVideoRawData {
        public byte[] usrData;
        public int width;
        public int height;

        public NEVideoRawData(NELivePlayer player) {
        }
    }

    public static NELivePlayer create(Context context) {
        return new MediaPlayerImpl(context);
    }

    public abstract void setOnBufferingUpdateListener(OnBufferingUpdateListener listener);

    public abstract void setOnPreparedListener(OnPreparedListener listener);

    public abstract void setOnErrorListener(OnErrorListener listener);

    public abstract void setOnInfoListener(OnInfoListener listener);

    public abstract void setOnCompletionListener(OnCompletionListener listener);

    public abstract void setOnParseDefinitionListener(OnParseDefinitionListener listener);

    public abstract long getCurrentPosition();

    public abstract long getCurrentRealTime();

    public abstract long getCurrentSyncTimestamp();

    public abstract String getDataSource();

    public abstract long getDuration();

    public abstract NEMediaInfo getMediaInfo();

    public abstract long getPlayableDuration();

    public abstract boolean getSnapshot(Bitmap bitmap);

    public abstract String getVersion();

    public abstract int getVideoHeight();

    public abstract int getVideoWidth();

    public abstract boolean isPlaying();

    public abstract void pause() throws IllegalStateException;

    public abstract void prepareAsync() throws IllegalStateException;

    public abstract void prepareAsyncWithDecryptionKey(byte[] key, int len, OnDecryptionListener listener);

    public abstract void prepareAsyncWithDecryptionToken(String key, String vid, String prefix, String host,
                                                         OnDecryptionListener listener);

    public abstract void release();

    public abstract void reset();

    public abstract void seekTo(long msec) throws IllegalStateException;

    public abstract void setAutoSwitchDefinition(boolean autoSwitch);

    public abstract void setBufferStrategy(int type);

    public abstract boolean setDataSource(String path) throws IOException;

    public abstract void setDisplay(SurfaceHolder holder);

    public abstract void setHardwareDecoder(boolean hardwareDecoder);

    public abstract void setMute(boolean mute);

    public abstract int setOnAudioFrameFilterListener(OnAudioFrameFilterListener listener);

    public abstract void setOnCurrentRealTimeListener(long intervalMs, OnCurrentRealTimeListener listener);

    public abstract void setOnCurrentSyncTimestampListener(long intervalMs, OnCurrentSyncTimestampListener listener);

    public abstract int setOnVideoFrameFilterListener(NEVideoFormat format, OnVideoFrameFilterListener listener);

    public abstract void setPlaybackSpeed(float speed);

    public abstract void setPlaybackTimeout(long duration);

    public abstract void setShouldAutoplay(boolean autoplay);

    public abstract void setSurface(Surface surface);

    public abstract void setVolume(float volume);

    public abstract void start() throws IllegalStateException;

    public abstract void stop() throws IllegalStateException;

    public abstract void switchContentUrl(String url);

    public abstract void switchContentUrlWithDecryptionKey(String url, byte[] key, int len, OnDecryptionListener listener);

    public abstract void switchContentUrlWithDecryptionToken(String url, String key, String vid, String prefix, String host,
                                                             OnDecryptionListener listener);

    public abstract void switchDefinition(NEDefinitionData.DefinitionType definition, NECallback<Void> callback);
}

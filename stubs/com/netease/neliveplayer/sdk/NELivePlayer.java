// Stand-in for the NetEase live player SDK (its decoder is native and is not here): a plain player
// that takes a stream address, reports its buffer filling and then that it is ready and playing.
// No picture is decoded. An empty address fails to prepare.
package com.netease.neliveplayer.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class NELivePlayer {

    public interface OnBufferingUpdateListener {
        void onBufferingUpdate(NELivePlayer player, int percent);
    }

    public interface OnPreparedListener {
        void onPrepared(NELivePlayer player);
    }

    public interface OnErrorListener {
        boolean onError(NELivePlayer player, int what, int extra);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private String dataSource;
    private boolean playing;
    private OnBufferingUpdateListener bufferingListener;
    private OnPreparedListener preparedListener;
    private OnErrorListener errorListener;

    public static NELivePlayer create(Context context) {
        return new NELivePlayer();
    }

    public void setDataSource(String path) {
        this.dataSource = path;
    }

    public void setOnBufferingUpdateListener(OnBufferingUpdateListener listener) {
        this.bufferingListener = listener;
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        this.preparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        this.errorListener = listener;
    }

    public void prepareAsync() {
        handler.post(() -> {
            if (TextUtils.isEmpty(dataSource)) {
                if (errorListener != null) {
                    errorListener.onError(this, -10001, 0);
                }
                return;
            }
            for (int percent = 0; percent <= 100; percent += 50) {
                if (bufferingListener != null) {
                    bufferingListener.onBufferingUpdate(this, percent);
                }
            }
            if (preparedListener != null) {
                preparedListener.onPrepared(this);
            }
        });
    }

    public void start() {
        playing = true;
    }

    public void pause() {
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void release() {
        playing = false;
        handler.removeCallbacksAndMessages(null);
    }
}

// Stand-in for the LiteAV SDK's preview player control (not here): a seek runs on the player's
// thread (the project's SeekRunnable) against the player that can seek.
package com.tencent.liteav.pipeline;

import android.os.Handler;
import android.os.Looper;

public class PlaybackController {
    public interface VideoPlayerSeek {
        void seekTo(int timeMs);
    }

    VideoPlayerSeek mVideoPlayerSeek;
    private final Handler handler;

    public PlaybackController(Looper looper, VideoPlayerSeek player) {
        this.handler = new Handler(looper);
        this.mVideoPlayerSeek = player;
    }

    public void seek(long timeMs) {
        handler.post(new SeekRunnable(this, timeMs));
    }
}

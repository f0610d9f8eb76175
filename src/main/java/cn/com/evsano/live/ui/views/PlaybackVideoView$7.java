/*
 * Buffering listener for the player: it logs each buffering percentage and passes it on to the
 * playback view's event listener.
 */
package cn.com.evsano.live.ui.views;

import android.util.Log;

import com.netease.neliveplayer.sdk.NELivePlayer;

class PlaybackVideoView$7 implements NELivePlayer.OnBufferingUpdateListener {
    final PlaybackVideoView videoView;

    PlaybackVideoView$7(PlaybackVideoView videoView) {
        this.videoView = videoView;
    }

    public void onBufferingUpdate(NELivePlayer nelp, int percent) {
        Log.i(PlaybackVideoView.getLogTag(), "OnBufferingUpdateListener:" + percent);
        // Nothing is forwarded when no event listener is set; the log line is still written.
        if (PlaybackVideoView.getEventListener(this.videoView) != null) {
            PlaybackVideoView.getEventListener(this.videoView).onBufferingUpdate(percent);
        }
    }
}

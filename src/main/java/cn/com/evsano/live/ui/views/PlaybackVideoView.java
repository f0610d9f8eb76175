/*
 * Wraps an NELivePlayer in a SurfaceView. play sets the URL and prepares the player
 * asynchronously; when preparation ends, the player starts itself and the listener hears onStart.
 * Buffering updates go to a PlaybackVideoView$7 built around this view. release frees the player
 * and then tells the listener onStop.
 */
package cn.com.evsano.live.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.SurfaceView;

import com.netease.neliveplayer.sdk.NELivePlayer;

import java.io.IOException;

/** Plays a live event's recording, telling its listener of buffering, start and stop. */
public class PlaybackVideoView extends SurfaceView {
    private static final String LOG_TAG = "PlaybackVideoView";
    private final NELivePlayer player;
    private PlaybackVideoView$OnEventListener eventListener;

    public PlaybackVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = NELivePlayer.create(context);
        player.setOnBufferingUpdateListener(new PlaybackVideoView$7(this));
        // The listener field is read only when preparation ends, so a listener set any time before
        // then still hears onStart.
        player.setOnPreparedListener(p -> {
            p.start();
            if (eventListener != null) {
                eventListener.onStart();
            }
        });
    }

    static String getLogTag() {
        return LOG_TAG;
    }

    static PlaybackVideoView$OnEventListener getEventListener(PlaybackVideoView view) {
        return view.eventListener;
    }

    public void setOnEventListener(PlaybackVideoView$OnEventListener listener) {
        this.eventListener = listener;
    }

    public void play(String url) {
        try {
            player.setDataSource(url);
        } catch (IOException e) {
            Log.e(LOG_TAG, "setDataSource: " + e);
        }
        player.prepareAsync();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public void release() {
        player.release();
        // onStop is told only after the player has been released.
        if (eventListener != null) {
            eventListener.onStop();
        }
    }
}

/*
 * Plays one voice clip from a URL with a MediaPlayer that exists only while the clip is preparing
 * or playing, so a non-null player is the whole "playing" state. setAudio must come first: it
 * stores the URL and duration and writes the length label. stop writes that label back each time
 * the player is released, whether by a second tap, the clip's end, a failed source or detachment.
 */
package com.nio.debug.sdk.ui.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.nio.debug.sdk.R;

import java.io.IOException;

/** A comment's voice clip: a tap plays it, another stops it; the label tells its length or that it plays. */
public class DetailAudioPlayView extends TextView {
    private String url;
    private int duration;
    private MediaPlayer player;

    public DetailAudioPlayView(Context context) {
        super(context);
        setOnClickListener(v -> onViewClick());
    }

    public void setAudio(String url, int duration) {
        this.url = url;
        this.duration = duration;
        setText(getResources().getString(R.string.debug_audio_length, duration));
    }

    private void onViewClick() {
        if (player != null) {
            stop();
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(url);
        } catch (IOException e) {
            stop();
            return;
        }
        // Playback starts only once prepareAsync has finished, so the label already reads as
        // playing while the clip still loads.
        player.setOnPreparedListener(MediaPlayer::start);
        player.setOnCompletionListener(new DetailAudioPlayView$$Lambda$3(this));
        player.prepareAsync();
        setText(R.string.debug_audio_playing);
    }

    final void onPlayCompletion(MediaPlayer mediaPlayer) {
        stop();
    }

    private void stop() {
        player.release();
        player = null;
        setText(getResources().getString(R.string.debug_audio_length, duration));
    }

    @Override
    protected void onDetachedFromWindow() {
        if (player != null) {
            stop();
        }
        super.onDetachedFromWindow();
    }
}

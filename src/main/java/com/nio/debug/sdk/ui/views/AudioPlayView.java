/*
 * Plays a recorded clip with MediaPlayer, one playback at a time, and labels the view with either
 * the clip's length or the seconds left. A tap with nothing playing prepares and starts the
 * player, then starts a countdown Observable. A tap while playing, the countdown's end, setAudio
 * and detachment all go through stop. stop releases the player, disposes the countdown and
 * restores the length label.
 */
package com.nio.debug.sdk.ui.views;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.TextView;

import com.nio.debug.sdk.R;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * The voice clip recorded for a feedback: a tap plays it, the label counting down the seconds
 * left (AudioPlayView$$Lambda$2); another tap or the end stops it.
 */
public class AudioPlayView extends TextView {
    private String path;
    private int duration;
    private MediaPlayer player;
    private Disposable countdown;

    public AudioPlayView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOnClickListener(v -> onViewClick());
    }

    public void setAudio(String path, int duration) {
        // Stopping first means a new clip never starts while the old player is still held.
        stop();
        this.path = path;
        this.duration = duration;
        setText(getResources().getString(R.string.debug_audio_length, duration));
    }

    private void onViewClick() {
        // A live player means a tap is a stop request, so the same view toggles playback.
        if (player != null) {
            stop();
            return;
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(path);
            // prepare() is synchronous and blocks the UI thread until the source is ready; a
            // failure is cleaned up through stop.
            player.prepare();
        } catch (IOException | RuntimeException e) {
            stop();
            return;
        }
        player.start();
        setText(getResources().getString(R.string.debug_audio_left, duration));
        // Emits ticks 0 to duration - 1, each one second after the previous, on the Android main
        // thread, so onTick can update the label directly.
        countdown = Observable.rangeLong(0, duration)
                .concatMap(tick -> Observable.timer(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread()).map(t -> tick))
                .subscribe(new AudioPlayView$$Lambda$2(this, duration));
    }

    final void onTick(int duration, Long tick) {
        // Works out the seconds left after this tick; e.g. a duration of 5 gives 4, 3, 2, 1, and
        // then 0 on the fifth tick, which stops playback.
        int left = duration - tick.intValue() - 1;
        if (left > 0) {
            setText(getResources().getString(R.string.debug_audio_left, left));
        } else {
            stop();
        }
    }

    private void stop() {
        if (player != null) {
            player.release();
            player = null;
        }
        if (countdown != null) {
            countdown.dispose();
        }
        // The label goes back to the full length whether stop came from a tap, the end of the
        // clip, a failed prepare or setAudio.
        setText(getResources().getString(R.string.debug_audio_length, duration));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Releases the player when the view leaves the window, so playback and the countdown do
        // not outlive the screen.
        stop();
        super.onDetachedFromWindow();
    }
}

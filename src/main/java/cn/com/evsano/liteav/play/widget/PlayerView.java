/*
 * Keeps the part of a video being played (path, start and end in milliseconds) and shows that part
 * as white text over a black background. play stores the part, marks it playing, tells the
 * callback's onPlayStarted, then posts PlayerView$$Lambda$2 to the view's message queue. stop does
 * the same with onPlayStopped, but only while playing.
 */
package cn.com.evsano.liteav.play.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Plays a short video, or a part of it, in a loop. The video player SDK is not here: the view
 * keeps what it plays and shows the playing part; its callback hears start and stop.
 */
public class PlayerView extends FrameLayout {
    private final TextView stateView;
    private PlayerView$PlayerViewCallback callback;
    private String path;
    private long start;
    private long end;
    private boolean playing;

    public PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFF000000);
        stateView = new TextView(context);
        stateView.setTextColor(0xFFFFFFFF);
        addView(stateView);
    }

    public void setPlayerViewCallback(PlayerView$PlayerViewCallback callback) {
        this.callback = callback;
    }

    /**
     * The callback hears onPlayStarted on every call, even when already playing, and before the
     * posted PlayerView$$Lambda$2 runs.
     */
    public void play(String path, long startMillis, long endMillis) {
        this.path = path;
        this.start = startMillis;
        this.end = endMillis;
        this.playing = true;
        if (callback != null) {
            callback.onPlayStarted();
        }
        post(new PlayerView$$Lambda$2(this));
    }

    /**
     * A stop while already stopped tells the callback nothing and posts nothing.
     */
    public void stop() {
        if (playing) {
            playing = false;
            if (callback != null) {
                callback.onPlayStopped();
            }
            post(new PlayerView$$Lambda$2(this));
        }
    }

    public boolean isPlaying() {
        return playing;
    }

    /**
     * Shows the part in seconds with one decimal, e.g. start 1500 and end 4200 show "1.5s - 4.2s";
     * Locale.ROOT keeps the decimal a dot on every device. While stopped the text is empty.
     */
    void refreshView() {
        stateView.setText(playing ? String.format(java.util.Locale.ROOT, "%.1fs - %.1fs", start / 1000f, end / 1000f) : "");
    }
}

/*
 * Picks a part of a video with two stacked seek bars, one for the start and one for the end, each
 * counting 100 ms steps. Moving either bar past the other drags the other along, so start never
 * exceeds end. Every change, from the user or from code, is reported through tell to the listener
 * in milliseconds. setDuration and setCutRange move the bars with quiet set, so the listener hears
 * one report for the whole change rather than one per bar.
 */
package cn.com.evsano.liteav.videoeditor.cutter;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * The cutter under the video: two handles pick the part to keep, in steps of 100 ms; the end never
 * comes before the start. Each change is told to the progress listener.
 */
public class FixedSizeVideoEditView extends LinearLayout {
    private static final int STEP = 100;
    private final SeekBar startBar;
    private final SeekBar endBar;
    private FixedSizeVideoEditView$VideoProgressListener listener;
    /**
     * True while setDuration or setCutRange move both bars; it silences tell until the pair is
     * settled.
     */
    private boolean quiet;

    public FixedSizeVideoEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        startBar = new SeekBar(context);
        endBar = new SeekBar(context);
        addView(startBar);
        addView(endBar);
        SeekBar.OnSeekBarChangeListener change = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // Pushing the other bar runs this listener again for that bar, which finds the
                // order fine and calls tell. A move that pushes the other bar therefore reports
                // the same range twice, e.g. start 50 against end 40 reports (5000, 5000) twice.
                if (bar == startBar && progress > endBar.getProgress()) {
                    endBar.setProgress(progress);
                } else if (bar == endBar && progress < startBar.getProgress()) {
                    startBar.setProgress(progress);
                }
                tell();
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        };
        startBar.setOnSeekBarChangeListener(change);
        endBar.setOnSeekBarChangeListener(change);
    }

    public void setVideoProgressListener(FixedSizeVideoEditView$VideoProgressListener listener) {
        this.listener = listener;
    }

    /** A video of this length, picked whole. */
    public void setDuration(long durationMillis) {
        quiet = true;
        // Integer division drops anything under 100 ms, e.g. 12345 ms gives 123 steps and an end
        // reported as 12300.
        int steps = (int) (durationMillis / STEP);
        startBar.setMax(steps);
        endBar.setMax(steps);
        startBar.setProgress(0);
        endBar.setProgress(steps);
        quiet = false;
        tell();
    }

    public void setCutRange(long startMillis, long endMillis) {
        quiet = true;
        // Both bars still pass through the clamping listener, and SeekBar clamps each value to
        // 0..max. For example, setCutRange(5000, 3000) sets the end to 30 steps, then start 50
        // pushes the end up, and the result is (5000, 5000).
        endBar.setProgress((int) (endMillis / STEP));
        startBar.setProgress((int) (startMillis / STEP));
        quiet = false;
        tell();
    }

    public long getStart() {
        // The cast makes the step count times 100 a long multiplication.
        return (long) startBar.getProgress() * STEP;
    }

    public long getEnd() {
        return (long) endBar.getProgress() * STEP;
    }

    private void tell() {
        if (!quiet && listener != null) {
            listener.onCutRangeChanged(getStart(), getEnd());
        }
    }
}

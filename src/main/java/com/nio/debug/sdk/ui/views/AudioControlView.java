/*
 * Records microphone audio into an AAC file in the app's cache directory while the view is held
 * down; the MediaRecorder exists only during a recording. A Runnable posted to this view ticks
 * once a second, raising the count and reporting progress. stopRecord ends the recording and
 * reports the outcome, whether it is reached by release, cancel, the 60-second limit or
 * detachment. After a stop, getAudioPath and getSeconds describe the last recording.
 */
package com.nio.debug.sdk.ui.views;

import android.content.Context;
import android.media.MediaRecorder;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;

/**
 * The hold-to-talk button: it records while pressed, telling each second; a recording under a
 * second is thrown away, one reaching the limit stops by itself.
 */
public class AudioControlView extends TextView {
    private static final int MAX_SECONDS = 60;
    private OnRecordListener onRecordListener;
    private MediaRecorder recorder;
    /**
     * Keeping one Runnable instance is what lets removeCallbacks in stopRecord cancel the pending
     * tick.
     */
    private final Runnable ticker = this::onTick;
    private String audioPath;
    private int seconds;

    public interface OnRecordListener {
        void onRecordProgress(int i);

        void onRecordStart();

        /**
         * AudioBottomView$2 treats 1 as a finished recording and anything else as discarded.
         */
        void onRecordStop(int i);
    }

    public AudioControlView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public void setOnRecordListener(OnRecordListener listener) {
        this.onRecordListener = listener;
    }

    public String getAudioPath() {
        return audioPath;
    }

    public int getSeconds() {
        return seconds;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            startRecord();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            stopRecord();
        }
        // Returning true claims the gesture, so the UP or CANCEL that ends the press is delivered
        // to this view.
        return true;
    }

    private void startRecord() {
        // The timestamp gives each recording its own file, so a new press never writes over the
        // last clip.
        audioPath = new File(getContext().getCacheDir(), "audio-" + System.currentTimeMillis() + ".aac").getPath();
        // Reset before setup, so a failed start reports 0 seconds through getSeconds.
        seconds = 0;
        recorder = new MediaRecorder();
        try {
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setOutputFile(audioPath);
            recorder.prepare();
            recorder.start();
        } catch (IOException | RuntimeException e) {
            recorder.release();
            recorder = null;
            onRecordListener.onRecordStop(-1);
            return;
        }
        onRecordListener.onRecordStart();
        // The first tick comes one second after start, so seconds counts whole seconds recorded.
        postDelayed(ticker, 1000);
    }

    private void onTick() {
        seconds++;
        onRecordListener.onRecordProgress(seconds);
        // At the 60th tick the recording stops itself; the finger's later release then finds
        // recorder null and is ignored.
        if (seconds >= MAX_SECONDS) {
            stopRecord();
        } else {
            postDelayed(ticker, 1000);
        }
    }

    private void stopRecord() {
        // Guards against a repeated stop, such as a release after the automatic stop or a detach
        // after a release.
        if (recorder == null) {
            return;
        }
        removeCallbacks(ticker);
        try {
            // stop() throws when no audio data was captured; seconds is then forced to 0 so the
            // file is deleted below.
            recorder.stop();
        } catch (RuntimeException e) {
            // stop() fails when nothing was recorded
            seconds = 0;
        }
        recorder.release();
        recorder = null;
        // A recording under one full second is deleted and reported as 0; e.g. a release after 0.8
        // s comes before any tick, so seconds is still 0.
        if (seconds < 1) {
            new File(audioPath).delete();
        }
        onRecordListener.onRecordStop(seconds < 1 ? 0 : 1);
    }

    @Override
    protected void onDetachedFromWindow() {
        // A recording still running when the view leaves the window is stopped, which frees the
        // recorder and cancels the pending tick.
        stopRecord();
        super.onDetachedFromWindow();
    }
}

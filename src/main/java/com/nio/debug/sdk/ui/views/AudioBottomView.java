/*
 * Inflates the voice panel layout into this vertical LinearLayout and connects the record button's
 * callbacks to AudioBottomView$2. That class reaches the owner's listener and the seconds label
 * through the static accessors below. After a finished recording, the owner reads the file path
 * and the length back through getAudioPath and getAudioDuration.
 */
package com.nio.debug.sdk.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.nio.debug.sdk.R;

/**
 * The voice panel of a feedback: the hold-to-talk button (AudioControlView, heard by
 * AudioBottomView$2) under a label telling the seconds recorded; its owner hears a recording
 * begin, finish or be thrown away.
 */
public class AudioBottomView extends LinearLayout {
    private final TextView recordingTextView;
    private final AudioControlView controlView;
    private RecordListener recordListener;

    public interface RecordListener {
        void onRecordBegin();

        void onRecordFinish();

        void onRecordDiscard();
    }

    public AudioBottomView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        setOrientation(VERTICAL);
        inflate(context, R.layout.debug_widget_audio_bottom, this);
        recordingTextView = findViewById(R.id.tv_recording);
        controlView = findViewById(R.id.audio_control_view);
        // Registered in the constructor, so the button reports to the panel from the start; the
        // owner's listener can be set at any later time.
        controlView.setOnRecordListener(new AudioBottomView$2(this));
    }

    public void setRecordListener(RecordListener listener) {
        this.recordListener = listener;
    }

    /**
     * The listener is read at each callback, so a listener set or replaced during a recording
     * takes effect on the next event.
     */
    static RecordListener getRecordListener(AudioBottomView view) {
        return view.recordListener;
    }

    static TextView getRecordingTextView(AudioBottomView view) {
        return view.recordingTextView;
    }

    public String getAudioPath() {
        return controlView.getAudioPath();
    }

    /**
     * This is the count of seconds from the button's ticker, not a value read from the file.
     */
    public int getAudioDuration() {
        return controlView.getSeconds();
    }
}

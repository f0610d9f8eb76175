/*
 * Relays recording events from an audio control to the enclosing bottom view. Start and stop are
 * logged and passed on to the view's record listener when one is set, and the recording label is
 * updated on progress and reset on stop.
 */
package com.nio.debug.sdk.ui.views;

import com.nio.core.log.Logger;
import com.nio.debug.sdk.R;

class AudioBottomView$2 implements AudioControlView.OnRecordListener {
    final AudioBottomView this$0;

    AudioBottomView$2(AudioBottomView audioBottomView) {
        this.this$0 = audioBottomView;
    }

    @Override
    public void onRecordStart() {
        Logger.log("DEBUG_SDK ", new Object[]{">>>>录制开始"});
        // The listener is fetched from the outer view on each event, so one attached or cleared
        // later takes effect on the next callback.
        if (AudioBottomView.getRecordListener(this.this$0) != null) {
            AudioBottomView.getRecordListener(this.this$0).onRecordBegin();
        }
    }

    @Override
    public void onRecordStop(int i) {
        String str = "DEBUG_SDK ";
        StringBuilder append = new StringBuilder().append(">>>>");
        String state = i == 0 ? "录制时间太短" : "录制结束";
        Logger.log(str, new Object[]{append.append(state).toString()});
        if (AudioBottomView.getRecordListener(this.this$0) != null) {
            // Only code 1 counts as finished. Code 0 and any other value go to onRecordDiscard,
            // even though any nonzero code logs the normal end message.
            if (i == 1) {
                AudioBottomView.getRecordListener(this.this$0).onRecordFinish();
            } else {
                AudioBottomView.getRecordListener(this.this$0).onRecordDiscard();
            }
        }
        // The label reset runs whether or not a listener exists.
        AudioBottomView.getRecordingTextView(this.this$0).setText(this.this$0.getResources().getString(R.string.debug_feedback_recording));
    }

    @Override
    public void onRecordProgress(int i) {
        // The progress count fills the resource string's placeholder, so 5 puts 5 into the label
        // text.
        AudioBottomView.getRecordingTextView(this.this$0).setText(String.format(this.this$0.getResources().getString(R.string.debug_feedback_recording_audio_unit), new Object[]{Integer.valueOf(i)}));
    }
}

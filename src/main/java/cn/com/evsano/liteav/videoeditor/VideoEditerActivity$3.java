/*
 * Reacts to a change in the editor's cut range. It restarts playback over the new range, shows the
 * picked length in whole seconds, and sets the activity's play state to 1. It records a
 * length-change event only after the first callback. The last length and the initial-load flag
 * live on the activity, so each call can compare against the one before.
 */
package cn.com.evsano.liteav.videoeditor;

import cn.com.evsano.liteav.videoeditor.cutter.FixedSizeVideoEditView$VideoProgressListener;

import com.tencent.liteav.basic.log.TXCLog;

class VideoEditerActivity$3 implements FixedSizeVideoEditView$VideoProgressListener {
    final VideoEditerActivity activity;

    VideoEditerActivity$3(VideoEditerActivity videoEditerActivity) {
        this.activity = videoEditerActivity;
    }

    public void onCutRangeChanged(long start, long end) {
        TXCLog.i("liteav_log", "mVideoProgressListener, onCutChangeKeyUp, startPlayFromTime");
        this.activity.startPlayFromTime(start, end);
        // The difference is divided by 1000 and rounded, matching the "s" shown after it: a range
        // from 0 to 12500 gives 12.5, which Math.round turns into 13.
        int duration = Math.round(((float) (end - start)) / 1000.0f);
        VideoEditerActivity.getPickedDurationView(this.activity).setText(this.activity.getResources().getString(R.string.tc_video_cutter_activity_load_video_success_already_picked) + String.valueOf(duration) + "s");
        VideoEditerActivity.setPlayState(this.activity, 1);
        // Only report a length change after the initial load, and only when it actually changed
        if (!VideoEditerActivity.isInitialLoad(this.activity) && VideoEditerActivity.getLastDuration(this.activity) != duration) {
            VideoEditerActivity.trackEvent(this.activity, "shortvideo_edit_videolength_valuechange");
        }
        // These are stored after the check, so the next call compares against this length, and
        // clearing the flag means only the first callback skips the event.
        VideoEditerActivity.setLastDuration(this.activity, duration);
        VideoEditerActivity.setInitialLoad(this.activity, false);
    }
}

/*
 * Cuts a recorded video. The extras give its path and length, the cutter view picks the part to
 * keep, the player shows that part, and the editor writes it to a new file in the cache directory.
 * Control runs from the cutter's listener, VideoEditerActivity$3, to startPlayFromTime, which sets
 * the editor's cut range and plays it. generate then stops playback and starts the editor. The
 * editor's result is wrapped with this activity in VideoEditerActivity$$Lambda$4 and run on the UI
 * thread. handleGenerateResult either returns the video or asks the handler for a retry dialog.
 */
package cn.com.evsano.liteav.videoeditor;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.widget.TextView;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;
import cn.com.evsano.liteav.play.widget.PlayerView;
import cn.com.evsano.liteav.videoeditor.cutter.FixedSizeVideoEditView;

import com.nio.statistics.NioStats;
import com.tencent.ugc.TXVideoEditConstants;
import com.tencent.ugc.TXVideoEditer;

import java.io.File;

/**
 * Cutting a short video (extras "video_path", "video_cover", "video_duration" in ms): pick the part
 * to keep, see it play, and make the cut video, handed back as the result's "video_path" with the
 * cover ("video_cover") and the kept length ("video_duration").
 */
public class VideoEditerActivity extends Activity {
    /**
     * One editor per screen. It holds the source path set in onCreate and the cut range set by
     * startPlayFromTime; generate writes that range, and handleGenerateResult reads it back for
     * the returned length.
     */
    private final TXVideoEditer editer = new TXVideoEditer();
    /**
     * Bound to the main looper, so the failure dialog is built on the UI thread whatever thread
     * sends the message.
     */
    private final VideoMainHandler mainHandler = new VideoMainHandler(this);
    private TextView pickedDurationView;
    private PlayerView playerView;
    private FixedSizeVideoEditView cutter;
    /** 1 playing the picked part, 0 stopped. */
    private int playState;
    /**
     * Starts true and changes only through setInitialLoad.
     */
    private boolean initialLoad = true;
    /**
     * Starts at 0 and is reached only through getLastDuration and setLastDuration.
     */
    private int lastDuration;
    /**
     * Set by each generate, so handleGenerateResult hands back the file of the latest attempt,
     * including a retry.
     */
    private String outputPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_editer);
        pickedDurationView = findViewById(R.id.tv_picked_duration);
        playerView = findViewById(R.id.video_player);
        cutter = findViewById(R.id.video_cutter);
        // Keeps playState in step with the player: 1 after every play, 0 after a stop that found
        // it playing.
        playerView.setPlayerViewCallback(new cn.com.evsano.liteav.play.widget.PlayerView$PlayerViewCallback() {
            @Override
            public void onPlayStarted() {
                playState = 1;
            }

            @Override
            public void onPlayStopped() {
                playState = 0;
            }
        });
        // startPlayFromTime reads the same extra for the player, so the editor and the player use
        // one source file.
        editer.setVideoPath(getIntent().getStringExtra("video_path"));
        // Whatever thread the editor reports on, runOnUiThread runs VideoEditerActivity$$Lambda$4,
        // with this activity and the result, on the UI thread, where views may be touched.
        editer.setVideoGenerateListener(result -> runOnUiThread(new VideoEditerActivity$$Lambda$4(this, result)));
        cutter.setVideoProgressListener(new VideoEditerActivity$3(this));
        // Set after the listener, so the cutter's report on setDuration reaches
        // VideoEditerActivity$3 with the whole video as the first picked part: 0 to the length
        // rounded down to 100 ms. A missing extra gives 0, and both handles sit at 0.
        cutter.setDuration(getIntent().getLongExtra("video_duration", 0));
        findViewById(R.id.btn_generate).setOnClickListener(v -> generate());
    }

    /**
     * The static accessors below give other classes in this package the private fields; they add
     * no checks.
     */
    static TextView getPickedDurationView(VideoEditerActivity activity) {
        return activity.pickedDurationView;
    }

    static void setPlayState(VideoEditerActivity activity, int state) {
        activity.playState = state;
    }

    static boolean isInitialLoad(VideoEditerActivity activity) {
        return activity.initialLoad;
    }

    static void setInitialLoad(VideoEditerActivity activity, boolean initialLoad) {
        activity.initialLoad = initialLoad;
    }

    static int getLastDuration(VideoEditerActivity activity) {
        return activity.lastDuration;
    }

    static void setLastDuration(VideoEditerActivity activity, int duration) {
        activity.lastDuration = duration;
    }

    /**
     * Sends the event name to NioStats, with this activity as its context.
     */
    static void trackEvent(VideoEditerActivity activity, String event) {
        NioStats.trackEvent(activity, event);
    }

    public int getPlayState() {
        return playState;
    }

    /**
     * The editor's cut range is set before playing, so a generate started later cuts exactly the
     * part last shown; both values are milliseconds from the video's start.
     */
    void startPlayFromTime(long start, long end) {
        editer.setCutFromTime(start, end);
        playerView.play(getIntent().getStringExtra("video_path"), start, end);
    }

    /**
     * Stopping first sets playState to 0 through the callback. The button stays disabled until
     * handleGenerateResult, so a second tap cannot start a second generate.
     */
    private void generate() {
        playerView.stop();
        findViewById(R.id.btn_generate).setEnabled(false);
        // The current time in milliseconds makes each attempt's file name new, so a retry writes a
        // fresh file instead of reusing a failed one's.
        outputPath = new File(getCacheDir(), "cut_" + System.currentTimeMillis() + ".mp4").getPath();
        editer.generateVideo(outputPath);
    }

    void handleGenerateResult(TXVideoEditConstants.TXGenerateResult result) {
        // The button is enabled again whether the cut worked or failed.
        findViewById(R.id.btn_generate).setEnabled(true);
        if (result.retCode == TXVideoEditConstants.GENERATE_RESULT_OK) {
            // The returned length is the editor's cut end minus its cut start, e.g. a cut from
            // 2000 to 9500 ms returns 7500. The cover is the one passed in, unchanged, and is null
            // if none was given.
            setResult(RESULT_OK, new Intent().putExtra("video_path", outputPath)
                    .putExtra("video_cover", getIntent().getStringExtra("video_cover"))
                    .putExtra("video_duration", editer.getCutEnd() - editer.getCutStart()));
            finish();
        } else {
            // The failure dialog goes through the main-thread handler instead of being built here.
            mainHandler.sendEmptyMessage(VideoMainHandler.MSG_GENERATE_FAILED);
        }
    }

    /** Shows the main-thread notices of the editor: a failed generate, to try again or leave. */
    static class VideoMainHandler extends Handler {
        static final int MSG_GENERATE_FAILED = 1;
        private final VideoEditerActivity activity;

        VideoMainHandler(VideoEditerActivity activity) {
            super(Looper.getMainLooper());
            this.activity = activity;
        }

        @Override
        public void handleMessage(Message msg) {
            // Skipped while the activity is finishing, so a result that arrives after the user
            // left shows nothing.
            if (msg.what == MSG_GENERATE_FAILED && !activity.isFinishing()) {
                new CommonAlertDialog.Builder(activity)
                        .setMessage(R.string.tc_video_editer_generate_failed)
                        .setPositiveButton(R.string.tc_video_editer_retry, new VideoEditerActivity$VideoMainHandler$$Lambda$0(activity))
                        .setNegativeButton(R.string.tc_video_editer_leave, new VideoEditerActivity$VideoMainHandler$$Lambda$0(activity))
                        .create().show();
            }
        }

        /** Try again, or leave the editor without a video. */
        static void handleDialogClick(VideoEditerActivity activity, DialogInterface dialog, int which) {
            dialog.dismiss();
            // Retry calls generate again, which stops the player, disables the button and writes a
            // new cache file. Any other button closes the editor with RESULT_CANCELED, so the
            // caller gets no video.
            if (which == DialogInterface.BUTTON_POSITIVE) {
                activity.generate();
            } else {
                activity.setResult(RESULT_CANCELED);
                activity.finish();
            }
        }
    }
}

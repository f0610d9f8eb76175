/*
 * Playback follows the lifecycle: initView wires the listeners, and initData shows loading and
 * hands the parsed extra to the VideoView. Leaving the screen pauses the player and destroying the
 * screen stops it.
 */
package com.nio.debug.sdk.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.VideoView;

import com.nio.debug.sdk.R;
import com.nio.debug.sdk.base.BActivityMvp;

/**
 * Plays a feedback's video (extra "video_url") full screen. Loading shows until the player is
 * prepared; then onPlayerReady (through FeedbackVideoActivity$$Lambda$1, posted to the view)
 * starts it. A video that cannot be played closes the screen with a message.
 */
public class FeedbackVideoActivity extends BActivityMvp {
    static final String EXTRA_VIDEO_URL = "video_url";
    private VideoView videoView;

    public static void start(Context context, String videoUrl) {
        Intent intent = new Intent(context, FeedbackVideoActivity.class);
        intent.putExtra(EXTRA_VIDEO_URL, videoUrl);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.debug_act_feedback_video;
    }

    @Override
    public void initPresenter() {
    }

    @Override
    public void initView() {
        videoView = findViewById(R.id.video_view);
        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        // The start is posted instead of run in the prepared callback, so it runs as a later
        // message on the view's queue, after the callback has returned.
        videoView.setOnPreparedListener(mp -> videoView.post(new FeedbackVideoActivity$$Lambda$1(this)));
        videoView.setOnErrorListener((mp, what, extra) -> {
            hideLoading();
            showToastMessage(R.string.debug_video_error);
            finish();
            // Returning true marks the error as handled, so VideoView neither shows its own error
            // dialog nor calls a completion listener.
            return true;
        });
    }

    @Override
    public void initData() {
        showLoading();
        // Reads the extra that start puts in the intent.
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra(EXTRA_VIDEO_URL)));
    }

    final void onPlayerReady() {
        hideLoading();
        videoView.start();
    }

    @Override
    public void setStatusBar() {
    }

    @Override
    public void onLoadingChanged(boolean isLoading) {
    }

    @Override
    public void onNetworkStateChanged(boolean isNetworkNormal) {
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only pauses; this class never resumes playback afterwards.
        videoView.pause();
    }

    @Override
    protected void onDestroy() {
        // Playback is stopped before super.onDestroy, so the player is released together with the
        // screen.
        videoView.stopPlayback();
        super.onDestroy();
    }
}

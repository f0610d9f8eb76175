/*
 * Runnable that calls onPlayerReady on the held FeedbackVideoActivity each time it runs.
 */
package com.nio.debug.sdk.ui.activity;

final class FeedbackVideoActivity$$Lambda$1 implements Runnable {
    private final FeedbackVideoActivity arg$1;

    FeedbackVideoActivity$$Lambda$1(FeedbackVideoActivity feedbackVideoActivity) {
        this.arg$1 = feedbackVideoActivity;
    }

    @Override
    public void run() {
        this.arg$1.onPlayerReady();
    }
}

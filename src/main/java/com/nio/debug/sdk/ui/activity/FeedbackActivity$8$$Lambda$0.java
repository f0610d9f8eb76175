/*
 * Runnable that calls runDelayedTask on the held FeedbackActivity$8 each time it runs.
 */
package com.nio.debug.sdk.ui.activity;

final class FeedbackActivity$8$$Lambda$0 implements Runnable {
    private final FeedbackActivity$8 arg$1;

    FeedbackActivity$8$$Lambda$0(FeedbackActivity$8 callback) {
        this.arg$1 = callback;
    }

    @Override
    public void run() {
        this.arg$1.runDelayedTask();
    }
}

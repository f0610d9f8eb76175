/*
 * Adapts a FeedbackActivity into an RxJava Action, so that when the stream it is attached to
 * completes, the activity's onActionComplete runs.
 */
package com.nio.debug.sdk.ui.activity;

import io.reactivex.functions.Action;

final class FeedbackActivity$$Lambda$11 implements Action {
    private final FeedbackActivity arg$1;

    FeedbackActivity$$Lambda$11(FeedbackActivity feedbackActivity) {
        this.arg$1 = feedbackActivity;
    }

    public void run() {
        this.arg$1.onActionComplete();
    }
}

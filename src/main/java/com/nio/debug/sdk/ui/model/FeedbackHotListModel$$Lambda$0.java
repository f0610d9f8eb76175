/*
 * Holds the model strongly for as long as the pipeline keeps this Action; run() calls
 * onPageLoadTerminated and does nothing else.
 */
package com.nio.debug.sdk.ui.model;

import io.reactivex.functions.Action;

/**
 * Action that forwards to the model's onPageLoadTerminated when its request ends.
 */
final class FeedbackHotListModel$$Lambda$0 implements Action {
    private final FeedbackHotListModel model;

    FeedbackHotListModel$$Lambda$0(FeedbackHotListModel model) {
        this.model = model;
    }

    @Override
    public void run() throws Exception {
        this.model.onPageLoadTerminated();
    }
}

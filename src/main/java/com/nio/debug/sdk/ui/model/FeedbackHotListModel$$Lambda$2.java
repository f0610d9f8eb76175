/*
 * Holds the model strongly for as long as the pipeline keeps this Action; run() only forwards to
 * onHotListTerminated, with no arguments.
 */
package com.nio.debug.sdk.ui.model;

import io.reactivex.functions.Action;

/**
 * Action that forwards to the model's onHotListTerminated when its request ends.
 */
final class FeedbackHotListModel$$Lambda$2 implements Action {
    private final FeedbackHotListModel model;

    FeedbackHotListModel$$Lambda$2(FeedbackHotListModel model) {
        this.model = model;
    }

    @Override
    public void run() throws Exception {
        this.model.onHotListTerminated();
    }
}

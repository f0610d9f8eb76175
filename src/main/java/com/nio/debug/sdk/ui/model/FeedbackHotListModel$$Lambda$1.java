/*
 * Holds the model strongly for as long as the pipeline keeps this Action; run() only forwards to
 * onDetailTerminated, with no arguments.
 */
package com.nio.debug.sdk.ui.model;

import io.reactivex.functions.Action;

/**
 * Action that forwards to the model's onDetailTerminated when its request ends.
 */
final class FeedbackHotListModel$$Lambda$1 implements Action {
    private final FeedbackHotListModel model;

    FeedbackHotListModel$$Lambda$1(FeedbackHotListModel model) {
        this.model = model;
    }

    @Override
    public void run() throws Exception {
        this.model.onDetailTerminated();
    }
}

/*
 * RxJava Action that, when run, calls onRequestTerminated on the FeedbackListModel it was built
 * with.
 */
package com.nio.debug.sdk.ui.model;

import io.reactivex.functions.Action;

final class FeedbackListModel$$Lambda$0 implements Action {
    private final FeedbackListModel model;

    FeedbackListModel$$Lambda$0(FeedbackListModel feedbackListModel) {
        this.model = feedbackListModel;
    }

    @Override // io.reactivex.functions.Action
    public void run() throws Exception {
        this.model.onRequestTerminated();
    }
}

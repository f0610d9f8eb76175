/*
 * RxJava Action that, when run, calls onRequestTerminated on the FeedbackHotDetailModel it was
 * built with; it holds no other state.
 */
package com.nio.debug.sdk.ui.model;

import io.reactivex.functions.Action;

final class FeedbackHotDetailModel$$Lambda$0 implements Action {
    private final FeedbackHotDetailModel model;

    FeedbackHotDetailModel$$Lambda$0(FeedbackHotDetailModel feedbackHotDetailModel) {
        this.model = feedbackHotDetailModel;
    }

    @Override // io.reactivex.functions.Action
    public void run() throws Exception {
        this.model.onRequestTerminated();
    }
}

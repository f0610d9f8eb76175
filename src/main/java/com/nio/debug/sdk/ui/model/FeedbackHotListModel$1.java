/*
 * Handles thrown errors and does not see server refusals. It reaches the view through the model's
 * static viewOf accessor, because it holds only the model.
 */
package com.nio.debug.sdk.ui.model;

import com.nio.core.http.consumer.ErrorConsumer;
import com.nio.core.http.exception.BaseException;

/**
 * The model's one error consumer: a failed request ends the loading and reports the error.
 */
class FeedbackHotListModel$1 extends ErrorConsumer {
    final FeedbackHotListModel this$0;

    FeedbackHotListModel$1(FeedbackHotListModel model) {
        this.this$0 = model;
    }

    @Override
    public void onError(BaseException exception) {
        // Loading ends before the error is shown, so the view is out of its loading state when it
        // shows the error.
        FeedbackHotListModel.viewOf(this$0).hideLoading();
        FeedbackHotListModel.viewOf(this$0).showError(exception);
    }
}

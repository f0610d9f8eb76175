/*
 * Handles the answer to the hot FAQ request, hiding the loading whatever the outcome. A good
 * answer is shown as a complete list, and a refusal shows the model's empty hint instead.
 */
package com.nio.debug.sdk.ui.model;

import com.nio.core.http.entry.BaseEntry;
import com.nio.debug.sdk.data.bean.FaqBean;
import com.nio.debug.sdk.http.DebugSdkObserver;

import java.util.List;

/**
 * The hot FAQs come as one list, so it is also the last page.
 */
class FeedbackHotListModel$2 extends DebugSdkObserver<List<FaqBean>> {
    final FeedbackHotListModel this$0;

    FeedbackHotListModel$2(FeedbackHotListModel model) {
        this.this$0 = model;
    }

    @Override
    protected void onSuss(List<FaqBean> data) {
        FeedbackHotListModel.viewOf(this$0).hideLoading();
        // true is the end flag, so the view offers no further page after this list.
        FeedbackHotListModel.viewOf(this$0).showFaqList(data, true);
    }

    @Override
    protected void onFailure(BaseEntry<List<FaqBean>> errorData) {
        FeedbackHotListModel.viewOf(this$0).hideLoading();
        // The hint comes from the model through emptyHintOf, so every refusal shows the same text.
        FeedbackHotListModel.viewOf(this$0).showEmpty(FeedbackHotListModel.emptyHintOf(this$0));
    }
}

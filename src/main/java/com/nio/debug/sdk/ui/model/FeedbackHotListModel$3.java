/*
 * Handles one page of a tag's FAQs. Nothing in this class hides the loading.
 */
package com.nio.debug.sdk.ui.model;

import com.nio.core.http.entry.BaseEntry;
import com.nio.debug.sdk.data.bean.FaqBean;
import com.nio.debug.sdk.data.entity.FaqPageResponse;
import com.nio.debug.sdk.http.DebugSdkObserver;

import java.util.List;

/**
 * A page of the tag's FAQs: the server's paging replaces the model's, the page is added to the
 * tag's cache and shown, flagged as the end when no page follows. An empty first page shows the
 * empty hint.
 */
class FeedbackHotListModel$3 extends DebugSdkObserver<FaqPageResponse> {
    final FeedbackHotListModel this$0;

    FeedbackHotListModel$3(FeedbackHotListModel model) {
        this.this$0 = model;
    }

    @Override
    protected void onSuss(FaqPageResponse data) {
        // Paging is applied before the emptiness check, so isFirstPage and hasNextPage below
        // already read the server's values for this answer.
        FeedbackHotListModel.applyPageInfo(this$0, data.getPage());
        List<FaqBean> list = data.getList();
        // A null or empty later page shows nothing and is not cached, so the earlier pages stay on
        // screen as they were.
        if (list == null || list.isEmpty()) {
            if (this$0.isFirstPage()) {
                FeedbackHotListModel.viewOf(this$0).showEmpty(FeedbackHotListModel.emptyHintOf(this$0));
            }
            return;
        }
        // Caching before showing means a later visit to the same tag can replay this page without
        // a request.
        FeedbackHotListModel.cacheFaqs(this$0, list);
        FeedbackHotListModel.viewOf(this$0).showFaqList(list, !this$0.hasNextPage());
    }

    @Override
    protected void onFailure(BaseEntry<FaqPageResponse> errorData) {
        // A failed later page is silent and leaves the loaded list in place; only a failed first
        // page switches to the empty hint.
        if (this$0.isFirstPage()) {
            FeedbackHotListModel.viewOf(this$0).showEmpty(FeedbackHotListModel.emptyHintOf(this$0));
        }
    }
}

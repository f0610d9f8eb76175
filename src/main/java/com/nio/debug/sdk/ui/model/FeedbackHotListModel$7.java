/*
 * Observer for the topic feed. A good answer is passed whole to the view's topic list, and a
 * server refusal changes nothing, with no message and no change to loading.
 */
package com.nio.debug.sdk.ui.model;

import com.nio.core.http.entry.BaseEntry;
import com.nio.debug.sdk.data.entity.TopicListResponse;
import com.nio.debug.sdk.http.DebugSdkObserver;

/**
 * The topic's latest posts go to the view; a failed answer leaves the strip as it is.
 */
class FeedbackHotListModel$7 extends DebugSdkObserver<TopicListResponse> {
    final FeedbackHotListModel this$0;

    FeedbackHotListModel$7(FeedbackHotListModel model) {
        this.this$0 = model;
    }

    @Override
    protected void onSuss(TopicListResponse data) {
        FeedbackHotListModel.viewOf(this$0).showTopicList(data);
    }

    @Override
    protected void onFailure(BaseEntry<TopicListResponse> errorData) {
    }
}

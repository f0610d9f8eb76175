/*
 * Observer for deleting one comment. It keeps the comment's id so that on success the view removes
 * exactly that comment, and on failure it shows the delete-failed toast.
 */
package com.nio.debug.sdk.ui.model;

import com.nio.core.http.entry.BaseEntry;
import com.nio.debug.sdk.R;
import com.nio.debug.sdk.data.entity.NoContentResponse;
import com.nio.debug.sdk.http.DebugSdkObserver;

class FeedbackCommentsModel$5 extends DebugSdkObserver<NoContentResponse> {
    /**
     * Captured at construction because the response carries no content that identifies the deleted
     * comment.
     */
    final int commentId;
    final FeedbackCommentsModel model;

    FeedbackCommentsModel$5(FeedbackCommentsModel feedbackCommentsModel, int i) {
        this.model = feedbackCommentsModel;
        this.commentId = i;
    }

    @Override
    protected void onSuss(NoContentResponse noContentResponse) {
        FeedbackCommentsModel.getView(this.model).onCommentDeleted(this.commentId);
    }

    @Override
    protected void onFailure(BaseEntry<NoContentResponse> errorData) {
        FeedbackCommentsModel.getView(this.model).showToast(R.string.debug_comments_delete_failed);
    }
}

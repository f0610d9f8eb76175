/*
 * Observer for a comment list request: on success it passes the response's list to the model's
 * view through showComments.
 */
package com.nio.debug.sdk.ui.model;

import com.nio.core.http.entry.BaseEntry;
import com.nio.debug.sdk.data.entity.CommentListResponse;
import com.nio.debug.sdk.http.DebugSdkObserver;

class FbSummaryDetailModel$9 extends DebugSdkObserver<CommentListResponse> {
    final FbSummaryDetailModel model;

    FbSummaryDetailModel$9(FbSummaryDetailModel fbSummaryDetailModel) {
        this.model = fbSummaryDetailModel;
    }

    @Override
    protected void onSuss(CommentListResponse commentListResponse) {
        FbSummaryDetailModel.getView(this.model).showComments(commentListResponse.getList());
    }

    /**
     * Left empty, so a failed response with an error payload changes nothing on screen.
     */
    @Override
    protected void onFailure(BaseEntry<CommentListResponse> errorData) {
    }
}

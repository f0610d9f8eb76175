/*
 * Observer for a feedback submission that turns the server's result code into a call on the
 * model's view. Code 0000 or 4104 counts as success; any other code, or an empty one, counts as
 * failure.
 */
package com.nio.debug.sdk.ui.model;

import com.nio.core.http.entry.BaseEntry;
import com.nio.debug.sdk.data.entity.NoContentResponse;
import com.nio.debug.sdk.http.DebugSdkObserver;
import com.qiniu.android.utils.StringUtils;

class FeedBackModel$1 extends DebugSdkObserver<NoContentResponse> {
    final FeedBackModel model;

    FeedBackModel$1(FeedBackModel feedBackModel) {
        this.model = feedBackModel;
    }

    /**
     * Does nothing here; the entry-level onSuss below decides the outcome from the result code.
     */
    @Override
    protected void onSuss(NoContentResponse noContentResponse) {
    }

    @Override
    protected void onFailure(BaseEntry<NoContentResponse> errorData) {
        String resultCode = errorData.getResultCode();
        // When a code is present, 4104 skips the error message, but every coded failure still ends
        // with onSubmitFinished. A null or empty code goes to onSubmitFailed instead.
        if (!StringUtils.isNullOrEmpty(resultCode)) {
            if (!"4104".equals(resultCode)) {
                FeedBackModel.getView(this.model).showSubmitError();
            }
            FeedBackModel.getView(this.model).onSubmitFinished();
            return;
        }
        FeedBackModel.getView(this.model).onSubmitFailed();
    }

    @Override
    public void onSuss(BaseEntry<NoContentResponse> baseEntry) {
        // The base handling runs first; then 0000 or 4104 calls onSubmitSucceeded, and anything
        // else, including a null or empty code, calls onSubmitFailed.
        super.onSuss(baseEntry);
        String resultCode = baseEntry.getResultCode();
        if (!StringUtils.isNullOrEmpty(resultCode)) {
            if ("0000".equals(resultCode) || "4104".equals(resultCode)) {
                FeedBackModel.getView(this.model).onSubmitSucceeded();
            } else {
                FeedBackModel.getView(this.model).onSubmitFailed();
            }
        } else {
            FeedBackModel.getView(this.model).onSubmitFailed();
        }
    }
}

/*
 * Defines view callbacks for a feedback submission: media upload results, submit start, failure
 * and success, the end of a submit, a received image key, the new message id and category
 * selection.
 */
package com.nio.debug.sdk.ui.contract;

import com.nio.infrastructure.IBaseMvpView;
import com.nio.media.upload.entity.UploadResponse;

public interface IVFeedBack extends IBaseMvpView {
    void onUploadSuccess(UploadResponse uploadResponse);

    void onUploadFailed();

    void onSubmitStarted();

    void onSubmitFailed();

    void onSubmitSucceeded();

    /** The server refused the feedback (any code but 4104); onSubmitFinished follows. */
    void showSubmitError();

    void onSubmitFinished();

    void onImageKeyReceived(String imgMdKey);

    void onSubmitSuccess(long msgId);

    void onCategorySelected(String catagory, String title);
}

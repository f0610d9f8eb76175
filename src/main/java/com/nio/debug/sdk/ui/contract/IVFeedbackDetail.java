/*
 * Callbacks a feedback detail screen implements: FbSummaryDetailModel calls showDetail on success
 * and hideLoading once the detail request ends.
 */
package com.nio.debug.sdk.ui.contract;

import com.nio.debug.sdk.data.bean.StageOneCommentBean;
import com.nio.debug.sdk.data.entity.FeedbackDetailResponse;
import com.nio.infrastructure.IBaseMvpView;

import java.util.List;

/** The feedback detail: the feedback, its comments, or why it could not be shown. */
public interface IVFeedbackDetail extends IBaseMvpView {
    void showDetail(FeedbackDetailResponse detail);

    void showComments(List<StageOneCommentBean> comments);

    void showNotFound(String hint);

    void showLoadError();

    void hideLoading();
}

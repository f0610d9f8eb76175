/*
 * Defines view callbacks for a comment thread: stage-one and stage-two comment data, deletions by
 * message id, the comment result, the host check and toast messages by resource id.
 */
package com.nio.debug.sdk.ui.contract;

import com.nio.debug.sdk.data.bean.StageOneCommentBean;
import com.nio.debug.sdk.data.bean.StageTwoCommentBean;
import com.nio.infrastructure.IBaseMvpView;

public interface IVFeedbackComments extends IBaseMvpView {

    void onStageOneComment(StageOneCommentBean bean);

    void onStageTwoComment(StageTwoCommentBean bean);

    void onCommentDeleted(int msgId);

    void onReplyDeleted(int msgId);

    void onCommentResult(boolean success,StageOneCommentBean bean);

    void onHostChecked(boolean hasHost);

    void showToast(int resId);
}

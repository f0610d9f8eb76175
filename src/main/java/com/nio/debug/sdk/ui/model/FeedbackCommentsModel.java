/*
 * Loads a feedback's comments and sends each top-level comment to the view, followed by its
 * replies. After the whole list it reports whether any comment came from a staff user. It also
 * posts a comment as a JSON body and deletes comments or replies by id. Every request's
 * subscription goes into one CompositeDisposable, so release() cancels all pending work at once. A
 * failed load shows the net-error page, a failed post reports a false result with no comment, and
 * a failed delete shows a toast.
 */
package com.nio.debug.sdk.ui.model;

import com.google.gson.JsonObject;
import com.nio.core.http.entry.BaseEntry;
import com.nio.debug.sdk.R;
import com.nio.debug.sdk.data.bean.StageOneCommentBean;
import com.nio.debug.sdk.data.bean.StageTwoCommentBean;
import com.nio.debug.sdk.data.constant.UserRoleCode;
import com.nio.debug.sdk.data.entity.CommentListResponse;
import com.nio.debug.sdk.data.entity.NoContentResponse;
import com.nio.debug.sdk.http.DebugSdkObserver;
import com.nio.debug.sdk.http.dao.DataRepository;
import com.nio.debug.sdk.http.dao.DataRepositoryImpl;
import com.nio.debug.sdk.ui.contract.IVFeedbackComments;
import com.nio.debug.sdk.utils.CommUtil;
import com.nio.media.upload.entity.UploadResponse;

import java.util.List;

import io.reactivex.disposables.CompositeDisposable;

/**
 * A feedback's comments and their replies; whether staff (a host) has joined the talk; posting a
 * comment with its pictures' keys; deleting a comment (FeedbackCommentsModel$5) or a reply.
 */
public class FeedbackCommentsModel {
    private final IVFeedbackComments view;
    private final DataRepository repository = new DataRepositoryImpl();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public FeedbackCommentsModel(IVFeedbackComments view) {
        this.view = view;
    }

    /**
     * Static accessor so FeedbackCommentsModel$5, which handles a comment delete's answer, can
     * reach the view while holding only the model.
     */
    static IVFeedbackComments getView(FeedbackCommentsModel model) {
        return model.view;
    }

    public void loadComments(int msgId) {
        disposables.add(repository.getComments(msgId).subscribe(new DebugSdkObserver<CommentListResponse>() {
            @Override
            protected void onSuss(CommentListResponse data) {
                // Turns true at the first comment whose role equals UserRoleCode.staff, and the |=
                // keeps it true after that; e.g. roles [user, staff, user] give true, and an empty
                // list gives false.
                boolean hasHost = false;
                for (StageOneCommentBean comment : data.getList()) {
                    hasHost |= UserRoleCode.staff.toString().equals(comment.getUserRole());
                    // Each comment goes to the view before its own replies, so the view can place
                    // the replies under the comment it just received.
                    view.onStageOneComment(comment);
                    // A null replies list means the comment has no replies; it is skipped rather
                    // than iterated.
                    if (comment.getReplies() != null) {
                        for (StageTwoCommentBean reply : comment.getReplies()) {
                            view.onStageTwoComment(reply);
                        }
                    }
                }
                // Called once, after every comment and reply has been sent, and only when the load
                // succeeds.
                view.onHostChecked(hasHost);
            }

            @Override
            protected void onFailure(BaseEntry<CommentListResponse> errorData) {
                // A server refusal and a thrown error end the same way, with the net-error view
                // and no partial list.
                view.showNetErrorView(null);
            }
        }, throwable -> view.showNetErrorView(null)));
    }

    public void postComment(int msgId, String content, List<UploadResponse> images, String path) {
        JsonObject body = new JsonObject();
        body.addProperty("feedbackId", msgId);
        body.addProperty("content", content);
        body.addProperty("path", path);
        // The uploaded images are serialized with the shared Gson into a JSON array under
        // "images"; the request sends the whole object as a string.
        body.add("images", CommUtil.getGson().toJsonTree(images));
        disposables.add(repository.postComment(body.toString()).subscribe(new DebugSdkObserver<StageOneCommentBean>() {
            @Override
            protected void onSuss(StageOneCommentBean data) {
                view.onCommentResult(true, data);
            }

            @Override
            protected void onFailure(BaseEntry<StageOneCommentBean> errorData) {
                view.onCommentResult(false, null);
            }
        }, throwable -> view.onCommentResult(false, null)));
    }

    public void deleteComment(int commentId) {
        // Success and server refusal go to FeedbackCommentsModel$5, which is given the comment id;
        // only a thrown error is turned into the toast here.
        disposables.add(repository.deleteComment(idBody(commentId)).subscribe(new FeedbackCommentsModel$5(this, commentId), throwable -> view.showToast(R.string.debug_comments_delete_failed)));
    }

    public void deleteReply(int replyId) {
        // Replies are deleted through the same repository call as comments; on success the view
        // drops the reply by the id captured here.
        disposables.add(repository.deleteComment(idBody(replyId)).subscribe(new DebugSdkObserver<NoContentResponse>() {
            @Override
            protected void onSuss(NoContentResponse data) {
                view.onReplyDeleted(replyId);
            }

            @Override
            protected void onFailure(BaseEntry<NoContentResponse> errorData) {
                view.showToast(R.string.debug_comments_delete_failed);
            }
        }, throwable -> view.showToast(R.string.debug_comments_delete_failed)));
    }

    /**
     * Builds a delete request's body with the id under "msgId"; e.g. 42 gives {"msgId":42}.
     */
    private static String idBody(int id) {
        JsonObject body = new JsonObject();
        body.addProperty("msgId", id);
        return body.toString();
    }

    public void release() {
        // Disposes every request added so far; a disposed CompositeDisposable also disposes
        // anything added later, so the model does no more work after this.
        disposables.dispose();
    }
}

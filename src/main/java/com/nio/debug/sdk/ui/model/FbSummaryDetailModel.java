/*
 * load chains two requests: the detail comes first, and the comments are fetched only when it
 * succeeds, so a missing feedback never loads comments. Every subscription goes into one
 * CompositeDisposable that release disposes. postComment reports to the caller's callback: null
 * for success, and a message or empty text for failure. After a comment is sent, the comments are
 * loaded again.
 */
package com.nio.debug.sdk.ui.model;

import com.google.gson.JsonObject;
import com.nio.core.http.consumer.ErrorConsumer;
import com.nio.core.http.entry.BaseEntry;
import com.nio.core.http.exception.BaseException;
import com.nio.debug.sdk.data.bean.StageOneCommentBean;
import com.nio.debug.sdk.data.entity.FeedbackDetailResponse;
import com.nio.debug.sdk.http.DebugSdkObserver;
import com.nio.debug.sdk.http.dao.DataRepository;
import com.nio.debug.sdk.http.dao.DataRepositoryImpl;
import com.nio.debug.sdk.ui.contract.IVFeedbackDetail;
import com.nio.debug.sdk.ui.views.PublishLayout;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads one feedback, then its comments (FbSummaryDetailModel$9). A refused load goes to
 * FbSummaryDetailModel$1 as the server's code, a failed one as "-1"; loading ends either way.
 * The reply bar's comment is sent here; once it went the comments are loaded again.
 */
public class FbSummaryDetailModel {
    private final IVFeedbackDetail view;
    private final String notFoundHint;
    private final DataRepository repository = new DataRepositoryImpl();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public FbSummaryDetailModel(IVFeedbackDetail view, String notFoundHint) {
        this.view = view;
        this.notFoundHint = notFoundHint;
    }

    static IVFeedbackDetail getView(FbSummaryDetailModel model) {
        return model.view;
    }

    static String getNotFoundHint(FbSummaryDetailModel model) {
        return model.notFoundHint;
    }

    public void load(final int msgId) {
        // A single handler serves both a refused answer and a transport error, which comes in as
        // the observer's second argument.
        final ErrorConsumer errors = new FbSummaryDetailModel$1(this);
        // FbSummaryDetailModel$$Lambda$2 runs in doFinally, which fires on success, refusal, error
        // or dispose of the detail request; the comments request is outside it.
        disposables.add(repository.getFeedbackDetail(msgId).doFinally(new FbSummaryDetailModel$$Lambda$2(this))
                .subscribe(new DebugSdkObserver<FeedbackDetailResponse>() {
                    @Override
                    protected void onSuss(FeedbackDetailResponse data) {
                        view.showDetail(data);
                        // The empty consumer swallows comment errors, so the detail stays on
                        // screen without comments.
                        disposables.add(repository.getComments(msgId).subscribe(new FbSummaryDetailModel$9(FbSummaryDetailModel.this), throwable -> {
                        }));
                    }

                    @Override
                    protected void onFailure(BaseEntry<FeedbackDetailResponse> errorData) {
                        // A refusal becomes a BaseException carrying the server's code and
                        // message.
                        errors.onError(new BaseException(errorData.getResultCode(), errorData.getMessage()));
                    }
                }, errors));
    }

    public void postComment(int msgId, String content, String audioUrl, int audioDuration, PublishLayout.ResultCallback callback) {
        // Gson stores a null audioUrl as a JSON null.
        JsonObject body = new JsonObject();
        body.addProperty("feedbackId", msgId);
        body.addProperty("content", content);
        body.addProperty("audioUrl", audioUrl);
        body.addProperty("audioDuration", audioDuration);
        disposables.add(repository.postComment(body.toString()).subscribe(new DebugSdkObserver<StageOneCommentBean>() {
            @Override
            protected void onSuss(StageOneCommentBean data) {
                // null tells the callback the comment was sent; the comment list is then reloaded
                // so the new comment shows.
                callback.onPublished(null);
                disposables.add(repository.getComments(msgId).subscribe(new FbSummaryDetailModel$9(FbSummaryDetailModel.this), throwable -> {
                }));
            }

            @Override
            protected void onFailure(BaseEntry<StageOneCommentBean> errorData) {
                // A refusal passes the server's message, or empty text when it has none, so the
                // callback never gets null for a failure.
                callback.onPublished(errorData.getMessage() == null ? "" : errorData.getMessage());
            }
        }, throwable -> callback.onPublished("")));
    }

    void onRequestTerminated() {
        view.hideLoading();
    }

    public void release() {
        // Also cancels any request still running; anything added to a disposed CompositeDisposable
        // is disposed at once.
        disposables.dispose();
    }
}

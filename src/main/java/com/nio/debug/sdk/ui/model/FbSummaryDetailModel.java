package com.nio.debug.sdk.ui.model;

import com.nio.core.http.consumer.ErrorConsumer;
import com.nio.core.http.entry.BaseEntry;
import com.nio.core.http.exception.BaseException;
import com.nio.debug.sdk.data.entity.FeedbackDetailResponse;
import com.nio.debug.sdk.http.DebugSdkObserver;
import com.nio.debug.sdk.http.dao.DataRepository;
import com.nio.debug.sdk.http.dao.DataRepositoryImpl;
import com.nio.debug.sdk.ui.contract.IVFeedbackDetail;

import io.reactivex.disposables.CompositeDisposable;

/**
 * Loads one feedback, then its comments (FbSummaryDetailModel$9). A refused load goes to
 * FbSummaryDetailModel$1 as the server's code, a failed one as "-1"; loading ends either way.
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
        final ErrorConsumer errors = new FbSummaryDetailModel$1(this);
        disposables.add(repository.getFeedbackDetail(msgId).doFinally(new FbSummaryDetailModel$$Lambda$2(this))
                .subscribe(new DebugSdkObserver<FeedbackDetailResponse>() {
                    @Override
                    protected void onSuss(FeedbackDetailResponse data) {
                        view.showDetail(data);
                        disposables.add(repository.getComments(msgId).subscribe(new FbSummaryDetailModel$9(FbSummaryDetailModel.this), throwable -> {
                        }));
                    }

                    @Override
                    protected void onFailure(BaseEntry<FeedbackDetailResponse> errorData) {
                        errors.onError(new BaseException(errorData.getResultCode(), errorData.getMessage()));
                    }
                }, errors));
    }

    void onRequestTerminated() {
        view.hideLoading();
    }

    public void release() {
        disposables.dispose();
    }
}

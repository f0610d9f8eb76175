/*
 * Requests the recommended tabs for the hot feedback home and hands either the answer or the
 * failure to the IPHotList it was built with. The caller's lifecycle transformer is composed in
 * before doOnTerminate, and the returned Disposable lets the caller cancel the request.
 */
package com.nio.debug.sdk.ui.model;

import com.nio.core.http.consumer.ErrorConsumer;
import com.nio.core.http.entry.BaseEntry;
import com.nio.core.http.exception.BaseException;
import com.nio.debug.sdk.data.entity.RecommendTabResponse;
import com.nio.debug.sdk.http.DebugSdkObserver;
import com.nio.debug.sdk.http.dao.DataRepository;
import com.nio.debug.sdk.http.dao.DataRepositoryImpl;
import com.nio.debug.sdk.ui.contract.CFeedbackHotList;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.disposables.Disposable;

/**
 * Model of the hot feedback home's recommended tabs. Whatever ends the request ends the loading.
 */
public class FeedbackHotDetailModel {
    private final CFeedbackHotList.IPHotList view;
    private final DataRepository dataRepository = new DataRepositoryImpl();

    public FeedbackHotDetailModel(CFeedbackHotList.IPHotList view) {
        this.view = view;
    }

    /**
     * The raw LifecycleTransformer is what makes the compose call unchecked.
     */
    @SuppressWarnings("unchecked")
    public Disposable loadRecommendTabList(LifecycleTransformer lifecycle) {
        // doOnTerminate runs on completion and on error, so onRequestTerminated hides the loading
        // after a success or a failure alike.
        return dataRepository.getRecommendTabs().compose(lifecycle)
                .doOnTerminate(new FeedbackHotDetailModel$$Lambda$0(this))
                .subscribe(new DebugSdkObserver<RecommendTabResponse>() {
                    @Override
                    protected void onSuss(RecommendTabResponse data) {
                        view.showRecommendTabs(data);
                    }

                    @Override
                    protected void onFailure(BaseEntry<RecommendTabResponse> errorData) {
                        // A server refusal becomes a BaseException built from its result code and
                        // message, or from empty strings when no entry came back, so showError
                        // always receives an exception object.
                        view.showError(new BaseException(errorData == null ? "" : errorData.getResultCode(),
                                errorData == null ? "" : errorData.getMessage()));
                    }
                }, new ErrorConsumer() {
                    @Override
                    public void onError(BaseException exception) {
                        view.showError(exception);
                    }
                });
    }

    /**
     * Package-private, so the Action attached in loadRecommendTabList can reach it from outside
     * this class body.
     */
    final void onRequestTerminated() {
        view.hideLoading();
    }
}

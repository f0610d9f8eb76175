/*
 * submit tells the view first through onSubmitStarted, then serializes the FeedbackInfo with the
 * shared Gson and posts it as JSON. The caller's Action goes into doFinally, so it runs after
 * success, failure or disposal by release.
 */
package com.nio.debug.sdk.ui.model;

import com.nio.debug.sdk.data.bean.FeedbackInfo;
import com.nio.debug.sdk.http.dao.DataRepository;
import com.nio.debug.sdk.http.dao.DataRepositoryImpl;
import com.nio.debug.sdk.ui.contract.IVFeedBack;
import com.nio.debug.sdk.utils.CommUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;

/**
 * Submits a feedback; its answer goes to FeedBackModel$1, a failed request ends as a failed
 * submit. onTerminate runs whatever ends it.
 */
public class FeedBackModel {
    private final IVFeedBack view;
    private final DataRepository repository = new DataRepositoryImpl();
    private final CompositeDisposable disposables = new CompositeDisposable();

    public FeedBackModel(IVFeedBack view) {
        this.view = view;
    }

    static IVFeedBack getView(FeedBackModel model) {
        return model.view;
    }

    public void submit(FeedbackInfo info, Action onTerminate) {
        view.onSubmitStarted();
        disposables.add(repository.submitFeedback(CommUtil.getGson().toJson(info)).doFinally(onTerminate)
                .subscribe(new FeedBackModel$1(this), throwable -> view.onSubmitFailed()));
    }

    public void release() {
        disposables.dispose();
    }
}

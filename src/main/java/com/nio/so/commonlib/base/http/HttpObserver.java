/*
 * Adapts an Rx observer to the BaseResponse format. Each reply and each stream error ends up in
 * one of the two abstract callbacks, and the subscription is kept so that cancel can stop it.
 */
package com.nio.so.commonlib.base.http;

import com.nio.so.commonlib.data.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Splits a response into onSuccess (result code 0) and onFail (any other code, or a failed
 * call). The owner is the presenter or view that started the request.
 */
public abstract class HttpObserver<T> implements Observer<BaseResponse<T>> {
    protected final Object owner;
    private Disposable disposable;

    public HttpObserver(Object owner) {
        this.owner = owner;
    }

    protected abstract void onSuccess(BaseResponse<T> response);

    protected abstract void onFail(BaseException exception);

    @Override
    public void onSubscribe(Disposable d) {
        disposable = d;
    }

    @Override
    public void onNext(BaseResponse<T> response) {
        if (response != null && response.isSuccess()) {
            onSuccess(response);
        } else {
            // A null reply is reported with code -1 and no message.
            onFail(new BaseException(response == null ? -1 : response.getCode(), response == null ? null : response.getMessage()));
        }
    }

    @Override
    public void onError(Throwable e) {
        // Errors that are not already a BaseException are wrapped, which gives them code -1.
        onFail(e instanceof BaseException ? (BaseException) e : new BaseException(e));
    }

    @Override
    public void onComplete() {
    }

    public void cancel() {
        // Before onSubscribe there is nothing to dispose, so cancel does nothing.
        if (disposable != null) {
            disposable.dispose();
        }
    }
}

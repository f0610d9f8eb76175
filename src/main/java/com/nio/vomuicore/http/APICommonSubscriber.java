/*
 * Splits an RxJava stream of BaseEntry replies into callbacks: onNext checks isSuccess on each
 * reply. The Throwable onError turns every failure into a BaseException before calling the
 * overload, so subclasses override one error method. Both default error handlers only toast a
 * non-empty message.
 */
package com.nio.vomuicore.http;

import com.nio.core.http.entry.BaseEntry;
import com.nio.core.http.exception.BaseException;
import com.nio.vomuicore.utils.AppToast;
import com.nio.vomuicore.utils.StrUtil;

import io.reactivex.observers.DisposableObserver;

/**
 * Observes a vom request: a success answer's data goes to onSuccess, any other answer to
 * onCodeError, a failure (network or other) to onError as a BaseException, whose message is shown.
 */
public abstract class APICommonSubscriber<T> extends DisposableObserver<BaseEntry<T>> {

    @Override
    public void onNext(BaseEntry<T> entry) {
        // A null entry also takes the error branch and reaches onCodeError as null, where the
        // default shows nothing.
        if (entry != null && entry.isSuccess()) {
            onSuccess(entry.getData());
        } else {
            onCodeError(entry);
        }
    }

    @Override
    public void onError(Throwable throwable) {
        if (throwable instanceof BaseException) {
            onError((BaseException) throwable);
        } else {
            // Other throwables are wrapped with code -1. String.valueOf turns a null message into
            // the text null, and a null throwable gives an empty message.
            onError(new BaseException("-1", throwable == null ? "" : String.valueOf(throwable.getMessage()), throwable));
        }
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuccess(T data);

    /**
     * Override this to react to error codes; the default only toasts the server's message when it
     * is not empty.
     */
    public void onCodeError(BaseEntry<T> data) {
        if (data != null && StrUtil.isNotEmpty(data.getMessage())) {
            AppToast.show(data.getMessage());
        }
    }

    public void onError(BaseException e) {
        if (StrUtil.isNotEmpty(e.getMsg())) {
            AppToast.show(e.getMsg());
        }
    }
}

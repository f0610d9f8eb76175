/*
 * Stand-in for the company network library's reply observer (com.nio.core.http), not in this tree:
 * its subscription is kept in the given CompositeDisposable; a reply whose result code says
 * success goes to onSuss, any other to onCodeError, a failure to onError as a BaseException.
 */
package com.nio.core.http.consumer;

import com.nio.core.http.entry.BaseEntry;
import com.nio.core.http.exception.BaseException;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<BaseEntry<T>> {
    private final CompositeDisposable disposable;

    public BaseObserver(CompositeDisposable disposable) {
        this.disposable = disposable;
    }

    @Override
    public void onSubscribe(Disposable d) {
        disposable.add(d);
    }

    @Override
    public void onNext(BaseEntry<T> entry) {
        if (entry.isSuccess()) {
            onSuss(entry);
        } else {
            onCodeError(entry);
        }
    }

    @Override
    public void onError(Throwable e) {
        new ErrorConsumer() {
            @Override
            public void onError(BaseException exception) {
                BaseObserver.this.onError(exception);
            }
        }.accept(e);
    }

    @Override
    public void onComplete() {
    }

    public abstract void onSuss(BaseEntry<T> entry);

    protected void onCodeError(BaseEntry<T> entry) {
    }

    public abstract void onError(BaseException e);
}

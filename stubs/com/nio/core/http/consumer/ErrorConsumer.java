/*
 * Stand-in for the company network library's error consumer (com.nio.core.http), not in this tree:
 * turns any failure of a request into a BaseException for onError. A failure that is not already a
 * BaseException keeps the original as its cause (an IOException cause means the network failed).
 */
package com.nio.core.http.consumer;

import com.nio.core.http.exception.BaseException;

import io.reactivex.functions.Consumer;

public abstract class ErrorConsumer implements Consumer<Throwable> {

    @Override
    public void accept(Throwable throwable) {
        if (throwable instanceof BaseException) {
            onError((BaseException) throwable);
        } else {
            onError(new BaseException("-1", throwable == null ? "" : String.valueOf(throwable.getMessage()), throwable));
        }
    }

    public abstract void onError(BaseException exception);
}

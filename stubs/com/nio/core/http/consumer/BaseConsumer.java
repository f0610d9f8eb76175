/*
 * Stand-in for the company network library's reply consumer (com.nio.core.http), not in this tree:
 * a reply whose result code says success goes to onSuss, any other to onCodeError.
 */
package com.nio.core.http.consumer;

import com.nio.core.http.entry.BaseEntry;

import io.reactivex.functions.Consumer;

public abstract class BaseConsumer<T> implements Consumer<BaseEntry<T>> {

    @Override
    public void accept(BaseEntry<T> entry) {
        if (entry.isSuccess()) {
            onSuss(entry);
        } else {
            onCodeError(entry);
        }
    }

    public abstract void onSuss(BaseEntry<T> entry);

    protected void onCodeError(BaseEntry<T> entry) {
    }
}

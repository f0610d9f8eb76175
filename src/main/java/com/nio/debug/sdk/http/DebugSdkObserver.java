package com.nio.debug.sdk.http;

import com.nio.core.http.entry.BaseEntry;

import io.reactivex.functions.Consumer;

/**
 * Takes a server answer: its data when the result is success, the whole answer otherwise.
 */
public abstract class DebugSdkObserver<T> implements Consumer<BaseEntry<T>> {

    @Override
    public void accept(BaseEntry<T> entry) {
        if (entry != null && entry.isSuccess()) {
            onSuss(entry.getData());
        } else {
            onFailure(entry);
        }
    }

    protected abstract void onSuss(T data);

    protected abstract void onFailure(BaseEntry<T> errorData);
}

/*
 * Consumer for subscribe() that sends each BaseEntry to one of two paths. A success goes to
 * onSuss, which unwraps the data; anything else goes whole to onFailure.
 */
package com.nio.debug.sdk.http;

import com.nio.core.http.entry.BaseEntry;

import io.reactivex.functions.Consumer;

/**
 * Takes a server answer: its data when the result is success ("success", or the feedback server's
 * "0000"), the whole answer otherwise. onSuss(BaseEntry) sees a successful answer whole first.
 */
public abstract class DebugSdkObserver<T> implements Consumer<BaseEntry<T>> {

    @Override
    public void accept(BaseEntry<T> entry) {
        // A null entry goes to onFailure, which then receives null.
        if (entry != null && (entry.isSuccess() || "0000".equals(entry.getResultCode()))) {
            onSuss(entry);
        } else {
            onFailure(entry);
        }
    }

    /**
     * A subclass can override this to read the whole successful entry. The default passes only
     * getData() on to onSuss(T).
     */
    public void onSuss(BaseEntry<T> entry) {
        onSuss(entry.getData());
    }

    protected abstract void onSuss(T data);

    protected abstract void onFailure(BaseEntry<T> errorData);
}

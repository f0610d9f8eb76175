/*
 * A Consumer for BaseEntry replies that handles success and server error codes only. Stream errors
 * never reach it and must be handled by whatever else is subscribed.
 */
package com.nio.vomuicore.http;

import com.nio.core.http.entry.BaseEntry;
import com.nio.vomuicore.utils.AppToast;

import io.reactivex.functions.Consumer;

/**
 * Takes a server reply: its data goes to onSuccess when the result code says success, the whole
 * reply to onCodeError otherwise, which by default shows the server's message.
 */
public abstract class CommonConsumer<T> implements Consumer<BaseEntry<T>> {

    @Override
    public void accept(BaseEntry<T> entry) {
        // The entry must not be null; unlike APICommonSubscriber, there is no null branch here.
        if (entry.isSuccess()) {
            onSuccess(entry.getData());
        } else {
            onCodeError(entry);
        }
    }

    protected abstract void onSuccess(T data);

    protected void onCodeError(BaseEntry<T> entry) {
        // Passes the message even when it is empty; AppToast.show skips null or empty text.
        AppToast.show(entry.getMessage());
    }
}

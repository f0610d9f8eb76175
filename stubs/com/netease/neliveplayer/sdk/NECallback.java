// Stand-in for the live player SDK's callback of an asynchronous call (a definition switch).
package com.netease.neliveplayer.sdk;

public interface NECallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}

// Stand-in for the NetEase IM SDK (not served): the answer to an asynchronous request.
package com.netease.nimlib.sdk;

public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}

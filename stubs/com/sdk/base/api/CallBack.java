// Stand-in for China Unicom's number-auth SDK (not served): its answer.
package com.sdk.base.api;

public interface CallBack<T> {
    void onSuccess(int code, String msg, int status, T response, String seq);

    void onFailed(int code, int status, String msg, String seq);
}

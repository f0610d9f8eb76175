// Stand-in for the Tencent IM SDK: the answer to a send.
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> {
    void onSuccess(T t);

    void onError(int code, String desc);

    void onProgress(int progress);
}

package com.netease.nimlib.sdk;

/**
 * 异步执行结果句柄
 */
public interface InvocationFuture<T> {

    /**
     * 设置请求结果的回调方法
     * @param callback 请求结果的回调
     */
    void setCallback(RequestCallback<T> callback);
}

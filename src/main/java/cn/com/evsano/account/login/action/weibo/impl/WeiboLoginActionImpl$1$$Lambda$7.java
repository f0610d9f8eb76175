/*
 * Consumer that casts each error to NServiceException and passes it to onRequestError on the
 * WeiboLoginActionImpl$1 it holds; any other error type fails the cast.
 */
package cn.com.evsano.account.login.action.weibo.impl;

import io.reactivex.functions.Consumer;

import retrofit.nio.rx2.NServiceException;

final class WeiboLoginActionImpl$1$$Lambda$7 implements Consumer {
    private final WeiboLoginActionImpl$1 requestObserver;

    WeiboLoginActionImpl$1$$Lambda$7(WeiboLoginActionImpl$1 weiboLoginActionImpl1) {
        this.requestObserver = weiboLoginActionImpl1;
    }

    @Override
    public void accept(Object obj) {
        this.requestObserver.onRequestError((NServiceException) obj);
    }
}

/*
 * Consumer that casts each value it receives to List and passes it to onListLoaded on the
 * WechatLoginActionImpl$1 instance it holds.
 */
package cn.com.evsano.account.login.action.wechat.impl;

import io.reactivex.functions.Consumer;

import java.util.List;

final class WechatLoginActionImpl$1$$Lambda$3 implements Consumer {
    private final WechatLoginActionImpl$1 listLoader;

    WechatLoginActionImpl$1$$Lambda$3(WechatLoginActionImpl$1 wechatLoginActionImpl1) {
        this.listLoader = wechatLoginActionImpl1;
    }

    @Override
    public void accept(Object obj) {
        this.listLoader.onListLoaded((List) obj);
    }
}

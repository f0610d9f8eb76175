/*
 * Relays the outcome of WechatLoginActionImpl.unbind to the action's Callback, doing nothing while
 * the callback is null. A failure is reduced to its message.
 */
package cn.com.evsano.account.login.action.wechat.impl;

import java.util.List;

import cn.com.evsano.account.login.common.model.bean.ThirdBindBean;

/**
 * Takes the bound accounts loaded after an unbinding, or its failure, back to the action's
 * callback.
 */
class WechatLoginActionImpl$1 {
    final WechatLoginActionImpl action;

    WechatLoginActionImpl$1(WechatLoginActionImpl action) {
        this.action = action;
    }

    /**
     * The raw List is cast unchecked, so an element of another type only fails when the callback
     * reads it.
     */
    @SuppressWarnings("unchecked")
    void onListLoaded(List list) {
        if (action.getCallback() != null) {
            action.getCallback().onBindListLoaded((List<ThirdBindBean>) list);
        }
    }

    void onError(Throwable e) {
        if (action.getCallback() != null) {
            action.getCallback().onError(e.getMessage());
        }
    }
}

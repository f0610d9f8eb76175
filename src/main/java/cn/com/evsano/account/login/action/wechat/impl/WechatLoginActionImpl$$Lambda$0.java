/*
 * Stateless BiFunction shared through INSTANCE: it casts its first input to UnBindThirdBean and
 * its second to List, in that order, and returns WechatLoginActionImpl.combine of the two.
 */
package cn.com.evsano.account.login.action.wechat.impl;

import cn.com.evsano.account.login.common.model.bean.UnBindThirdBean;

import io.reactivex.functions.BiFunction;

import java.util.List;

final class WechatLoginActionImpl$$Lambda$0 implements BiFunction {
    static final BiFunction INSTANCE = new WechatLoginActionImpl$$Lambda$0();

    private WechatLoginActionImpl$$Lambda$0() {
    }

    public Object apply(Object obj, Object obj2) {
        return WechatLoginActionImpl.combine((UnBindThirdBean) obj, (List) obj2);
    }
}

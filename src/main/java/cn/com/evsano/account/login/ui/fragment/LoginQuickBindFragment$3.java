/*
 * Subclassing TypeToken records QuickBindTokenBean in the generic superclass, so getType() gives
 * Gson the exact type to parse into; the instance keeps its fragment.
 */
package cn.com.evsano.account.login.ui.fragment;

import com.google.gson.reflect.TypeToken;

import cn.com.evsano.account.login.common.model.bean.QuickBindTokenBean;

/**
 * Type token that lets Gson parse the carrier's token answer into a QuickBindTokenBean.
 */
class LoginQuickBindFragment$3 extends TypeToken<QuickBindTokenBean> {
    final LoginQuickBindFragment fragment;

    LoginQuickBindFragment$3(LoginQuickBindFragment fragment) {
        this.fragment = fragment;
    }
}

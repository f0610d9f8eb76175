/*
 * Subclassing TypeToken records LoginQuickBindBean in the generic superclass, so getType() gives
 * Gson the exact type to parse into; the instance keeps its fragment.
 */
package cn.com.evsano.account.login.ui.fragment;

import com.google.gson.reflect.TypeToken;

import cn.com.evsano.account.login.common.model.bean.LoginQuickBindBean;

/**
 * Type token that lets Gson parse the carrier's phone info into a LoginQuickBindBean.
 */
class LoginQuickBindFragment$2 extends TypeToken<LoginQuickBindBean> {
    final LoginQuickBindFragment fragment;

    LoginQuickBindFragment$2(LoginQuickBindFragment fragment) {
        this.fragment = fragment;
    }
}

/*
 * Captures the QuickBindTokenBean type for Gson, so JSON can be read into that bean even though
 * Java erases generic types at runtime.
 */
package cn.com.evsano.account.login.ui.fragment;

import cn.com.evsano.account.login.common.model.bean.QuickBindTokenBean;

import com.google.gson.reflect.TypeToken;

class LoginThirdQuickBindFragment$3 extends TypeToken<QuickBindTokenBean> {
    final LoginThirdQuickBindFragment fragment;
    
    LoginThirdQuickBindFragment$3(LoginThirdQuickBindFragment fragment) {
        super();
        this.fragment = fragment;
    }
}

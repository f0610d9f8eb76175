/*
 * Consumer that persists each LoginBean it receives: accept hands the bean to saveLoginInfo, which
 * passes it to LoginInnerInfoHelper.saveLoginInfo.
 */
package cn.com.evsano.account.login.action.user.impl;

import cn.com.evsano.account.login.LoginInnerInfoHelper;
import cn.com.evsano.account.login.common.model.bean.LoginBean;

import io.reactivex.functions.Consumer;

class UserLoginActionImpl$1 implements Consumer<LoginBean> {
    final UserLoginActionImpl loginAction;

    UserLoginActionImpl$1(UserLoginActionImpl userLoginActionImpl) {
        this.loginAction = userLoginActionImpl;
    }

    /**
     * Any exception from the helper propagates out of accept to the caller.
     */
    public void saveLoginInfo(LoginBean loginBean) throws Exception {
        LoginInnerInfoHelper.saveLoginInfo(loginBean);
    }

    @Override
    public void accept(LoginBean loginBean) throws Exception {
        saveLoginInfo(loginBean);
    }
}

/*
 * Forwards each error it receives, cast to Throwable, to handleError on the UserLoginActionImpl it
 * was built with.
 */
package cn.com.evsano.account.login.action.user.impl;

import io.reactivex.functions.Consumer;

final class UserLoginActionImpl$$Lambda$2 implements Consumer {
    private final UserLoginActionImpl loginAction;

    UserLoginActionImpl$$Lambda$2(UserLoginActionImpl userLoginActionImpl) {
        this.loginAction = userLoginActionImpl;
    }

    @Override
    public void accept(Object obj) {
        this.loginAction.handleError((Throwable) obj);
    }
}

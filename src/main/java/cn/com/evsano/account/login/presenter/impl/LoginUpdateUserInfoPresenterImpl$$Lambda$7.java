/*
 * Stateless RxJava Consumer that casts each item to UpdateProfileBean and passes it to the static
 * LoginUpdateUserInfoPresenterImpl.a.
 */
package cn.com.evsano.account.login.presenter.impl;

import cn.com.evsano.account.login.common.model.bean.UpdateProfileBean;

import io.reactivex.functions.Consumer;

final /* synthetic */ class LoginUpdateUserInfoPresenterImpl$$Lambda$7 implements Consumer {
    /**
     * It captures nothing, so this single instance serves every use, and the private constructor
     * keeps it the only one.
     */
    static final Consumer $instance = new LoginUpdateUserInfoPresenterImpl$$Lambda$7();

    private LoginUpdateUserInfoPresenterImpl$$Lambda$7() {
    }

    @Override
    public void accept(Object obj) {
        LoginUpdateUserInfoPresenterImpl.a((UpdateProfileBean) obj);
    }
}

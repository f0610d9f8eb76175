/*
 * RxJava Consumer bound to one NioUserRegisterPresenterImpl that casts each item to a raw List and
 * forwards it to that presenter's a.
 */
package cn.com.evsano.account.login.presenter.impl;

import io.reactivex.functions.Consumer;

import java.util.List;

final /* synthetic */ class NioUserRegisterPresenterImpl$$Lambda$6 implements Consumer {
    private final NioUserRegisterPresenterImpl arg$1;

    NioUserRegisterPresenterImpl$$Lambda$6(NioUserRegisterPresenterImpl nioUserRegisterPresenterImpl) {
        this.arg$1 = nioUserRegisterPresenterImpl;
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.a((List) obj);
    }
}

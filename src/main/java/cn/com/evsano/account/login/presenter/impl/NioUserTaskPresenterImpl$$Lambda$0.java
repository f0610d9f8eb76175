/*
 * RxJava Consumer bound to one NioUserTaskPresenterImpl that casts each emitted item to
 * AccountConfigBean and forwards it to that presenter's a, so emitted items must be of that type.
 */
package cn.com.evsano.account.login.presenter.impl;

import cn.com.evsano.account.login.common.model.bean.AccountConfigBean;

import io.reactivex.functions.Consumer;

final /* synthetic */ class NioUserTaskPresenterImpl$$Lambda$0 implements Consumer {
    private final NioUserTaskPresenterImpl arg$1;

    NioUserTaskPresenterImpl$$Lambda$0(NioUserTaskPresenterImpl nioUserTaskPresenterImpl) {
        this.arg$1 = nioUserTaskPresenterImpl;
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.a((AccountConfigBean) obj);
    }
}

/*
 * Passes each NServiceException that an RxJava stream emits to handleError on the
 * MultiAddressPresenterImpl$1 observer it was built with. Any other object type fails the cast.
 */
package cn.com.evsano.account.multiaddress.presenter.impl;

import io.reactivex.functions.Consumer;

import retrofit.nio.rx2.NServiceException;

final class MultiAddressPresenterImpl$1$$Lambda$0 implements Consumer {
    private final MultiAddressPresenterImpl$1 observer;

    MultiAddressPresenterImpl$1$$Lambda$0(MultiAddressPresenterImpl$1 observer) {
        this.observer = observer;
    }

    @Override
    public void accept(Object obj) {
        this.observer.handleError((NServiceException) obj);
    }
}

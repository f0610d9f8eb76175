/*
 * RxJava error consumer for quick bind that casts each error to NServiceException and hands it to
 * QuickBindActionImpl.handleServiceException, so the stream it is attached to must emit only that
 * exception type.
 */
package cn.com.evsano.account.login.action.qucikbind.impl;

import io.reactivex.functions.Consumer;

import retrofit.nio.rx2.NServiceException;

final class QuickBindErrorConsumer implements Consumer {
    private final QuickBindActionImpl activity;

    QuickBindErrorConsumer(QuickBindActionImpl quickBindActionImpl) {
        this.activity = quickBindActionImpl;
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleServiceException((NServiceException) obj);
    }
}

/*
 * Consumer that hands each item, cast to Throwable, to handleError of the RefundDetailPresenter
 * given at construction.
 */
package com.nio.vomorderuisdk.feature.refund;

import io.reactivex.functions.Consumer;

final /* synthetic */ class RefundDetailPresenter$$Lambda$2 implements Consumer {
    private final RefundDetailPresenter presenter;

    RefundDetailPresenter$$Lambda$2(RefundDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object arg0) {
        this.presenter.handleError((Throwable) arg0);
    }
}

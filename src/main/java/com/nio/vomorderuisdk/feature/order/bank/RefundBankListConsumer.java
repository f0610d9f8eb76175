/*
 * Adapts an RxJava success callback to the presenter: each emitted item is cast to
 * RefundBankListInfo and handed to onRefundBankListResult.
 */
package com.nio.vomorderuisdk.feature.order.bank;

import com.nio.vomordersdk.model.RefundBankListInfo;

import io.reactivex.functions.Consumer;

final class RefundBankListConsumer implements Consumer {
    private final SeleAccountBankPresenter presenter;

    RefundBankListConsumer(SeleAccountBankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) {
        // An item of any other type throws ClassCastException here.
        presenter.onRefundBankListResult((RefundBankListInfo) o);
    }
}

/*
 * Rx consumer that keeps the order id it was created with. It passes that id together with each
 * emitted OrderDetailsInfo to the presenter's onOrderDetailsLoaded, so each result stays paired
 * with its request's order.
 */
package com.nio.integrated.feature.payment;

import com.nio.vomordersdk.model.OrderDetailsInfo;

import io.reactivex.functions.Consumer;

final class CarPayPresenterImp$$Lambda$2 implements Consumer {
    private final CarPayPresenterImp presenter;
    private final String orderId;

    CarPayPresenterImp$$Lambda$2(CarPayPresenterImp carPayPresenterImp, String str) {
        this.presenter = carPayPresenterImp;
        this.orderId = str;
    }

    @Override
    public void accept(Object obj) {
        this.presenter.onOrderDetailsLoaded(this.orderId, (OrderDetailsInfo) obj);
    }
}

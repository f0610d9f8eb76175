/*
 * Shared stateless Rx consumer that casts each emission to Boolean and passes it to
 * CreateOrderPresenter's static handleFlag.
 */
package com.nio.integrated.feature.order;

import io.reactivex.functions.Consumer;

final class CreateOrderPresenter$$Lambda$4 implements Consumer {
    static final Consumer INSTANCE = new CreateOrderPresenter$$Lambda$4();

    private CreateOrderPresenter$$Lambda$4() {
    }

    @Override
    public void accept(Object obj) {
        CreateOrderPresenter.handleFlag((Boolean) obj);
    }
}

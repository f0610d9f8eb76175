/*
 * Shared stateless Rx consumer that casts each emitted item to Boolean and passes it to
 * CreateOrderPresenter's static handleResult.
 */
package com.nio.integrated.feature.order;

import io.reactivex.functions.Consumer;

final class CreateOrderPresenter$$Lambda$11 implements Consumer {
    static final Consumer INSTANCE = new CreateOrderPresenter$$Lambda$11();

    private CreateOrderPresenter$$Lambda$11() {
    }

    @Override
    public void accept(Object obj) {
        CreateOrderPresenter.handleResult((Boolean) obj);
    }
}

/*
 * Stateless RxJava error callback, shared as one instance, that passes each Throwable to the
 * static CreateUsedCarOrderPresenter.onCreateOrderError.
 */
package com.nio.vomorderuisdk.feature.order.creat.used;

import io.reactivex.functions.Consumer;

final class CreateOrderErrorConsumer implements Consumer {
    static final Consumer INSTANCE = new CreateOrderErrorConsumer();

    private CreateOrderErrorConsumer() {
    }

    @Override
    public void accept(Object throwable) {
        CreateUsedCarOrderPresenter.onCreateOrderError((Throwable) throwable);
    }
}

/*
 * Rx consumer bound to one CreateOrderPresenter. It casts each emitted item to ConfigureMap and
 * passes it to that presenter's onConfigureMapLoaded, and any other item type throws
 * ClassCastException.
 */
package com.nio.integrated.feature.order;

import com.nio.vomuicore.domain.bean.ConfigureMap;

import io.reactivex.functions.Consumer;

final class CreateOrderPresenter$$Lambda$19 implements Consumer {
    private final CreateOrderPresenter presenter;

    CreateOrderPresenter$$Lambda$19(CreateOrderPresenter createOrderPresenter) {
        this.presenter = createOrderPresenter;
    }

    @Override
    public void accept(Object obj) {
        this.presenter.onConfigureMapLoaded((ConfigureMap) obj);
    }
}

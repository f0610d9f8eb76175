/*
 * Rx consumer bound to one CreateOrderActivity that casts each item to ProtocolBean1 and passes it
 * to onProtocolLoaded. Any other item type throws ClassCastException.
 */
package com.nio.integrated.feature.order;

import com.nio.vomuicore.domain.bean.ProtocolBean1;

import io.reactivex.functions.Consumer;

final class CreateOrderActivity$$Lambda$3 implements Consumer {
    private final CreateOrderActivity activity;

    CreateOrderActivity$$Lambda$3(CreateOrderActivity createOrderActivity) {
        this.activity = createOrderActivity;
    }

    @Override
    public void accept(Object obj) {
        this.activity.onProtocolLoaded((ProtocolBean1) obj);
    }
}

/*
 * RxJava Consumer that forwards each PriceDetailMessageBean from a stream to
 * ConfFragment.onPriceDetailMessage.
 */
package com.nio.vomconfuisdk.feature.conf;

import com.nio.vomuicore.feature.pricedetail.PriceDetailMessageBean;

import io.reactivex.functions.Consumer;

final class ConfFragment$$Lambda$14 implements Consumer {
    private final ConfFragment fragment;

    ConfFragment$$Lambda$14(ConfFragment confFragment) {
        this.fragment = confFragment;
    }

    @Override
    public void accept(Object obj) {
        // The cast throws ClassCastException if the stream carries any other type.
        this.fragment.onPriceDetailMessage((PriceDetailMessageBean) obj);
    }
}

/*
 * RxJava Consumer that forwards each PriceDetailMessageBean from a stream to
 * OptionActivity.onPriceDetailMessage.
 */
package com.nio.vomconfuisdk.feature.conf.option;

import com.nio.vomuicore.feature.pricedetail.PriceDetailMessageBean;

import io.reactivex.functions.Consumer;

final class OptionActivity$$Lambda$3 implements Consumer {
    private final OptionActivity activity;

    OptionActivity$$Lambda$3(OptionActivity optionActivity) {
        this.activity = optionActivity;
    }

    @Override
    public void accept(Object obj) {
        // The cast throws ClassCastException if the stream carries any other type.
        this.activity.onPriceDetailMessage((PriceDetailMessageBean) obj);
    }
}

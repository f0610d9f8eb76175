/*
 * RxJava Consumer that casts each emitted item to Configure and passes it to onConfigureLoaded on
 * the InteriorActivity given at construction.
 */
package com.nio.vomconfuisdk.feature.interior;

import com.nio.vomconfuisdk.domain.bean.Configure;

import io.reactivex.functions.Consumer;

final /* synthetic */ class InteriorActivity$$Lambda$13 implements Consumer {
    private final InteriorActivity activity;

    InteriorActivity$$Lambda$13(InteriorActivity interiorActivity) {
        this.activity = interiorActivity;
    }

    @Override
    public void accept(Object obj) {
        this.activity.onConfigureLoaded((Configure) obj);
    }
}

/*
 * RxJava Consumer that casts each emitted item to Configure and passes it to
 * InteriorFragment.onConfigureLoaded.
 */
package com.nio.vomconfuisdk.feature.conf.interior;

import com.nio.vomconfuisdk.domain.bean.Configure;

import io.reactivex.functions.Consumer;

final class InteriorFragment$$Lambda$2 implements Consumer {
    private final InteriorFragment fragment;

    InteriorFragment$$Lambda$2(InteriorFragment interiorFragment) {
        this.fragment = interiorFragment;
    }

    @Override
    public void accept(Object obj) {
        // A wrong item type throws ClassCastException here.
        this.fragment.onConfigureLoaded((Configure) obj);
    }
}

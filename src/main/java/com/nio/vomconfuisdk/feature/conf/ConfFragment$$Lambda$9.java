/*
 * RxJava Consumer that casts each emitted item to Configure and passes it to
 * ConfFragment.onConfigureLoaded.
 */
package com.nio.vomconfuisdk.feature.conf;

import com.nio.vomconfuisdk.domain.bean.Configure;

import io.reactivex.functions.Consumer;

final class ConfFragment$$Lambda$9 implements Consumer {
    private final ConfFragment fragment;

    ConfFragment$$Lambda$9(ConfFragment confFragment) {
        this.fragment = confFragment;
    }

    @Override
    public void accept(Object obj) {
        // A wrong item type throws ClassCastException here.
        this.fragment.onConfigureLoaded((Configure) obj);
    }
}

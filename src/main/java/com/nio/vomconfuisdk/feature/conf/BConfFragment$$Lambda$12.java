/*
 * RxJava Consumer that hands each emitted item, cast to Configure, to
 * BConfFragment.onConfigureLoaded along with a boolean fixed when the consumer was built.
 */
package com.nio.vomconfuisdk.feature.conf;

import com.nio.vomconfuisdk.domain.bean.Configure;

import io.reactivex.functions.Consumer;

final class BConfFragment$$Lambda$12 implements Consumer {
    private final BConfFragment fragment;
    private final boolean flag;

    BConfFragment$$Lambda$12(BConfFragment bConfFragment, boolean flag) {
        this.fragment = bConfFragment;
        this.flag = flag;
    }

    @Override
    public void accept(Object obj) {
        // An item that is not a Configure throws ClassCastException here, which reaches the
        // stream's error path.
        this.fragment.onConfigureLoaded(this.flag, (Configure) obj);
    }
}

/*
 * RxJava Consumer that casts each emitted item to InteriorImage and passes it to the captured
 * fragment's onInteriorImageLoaded.
 */
package com.nio.vomconfuisdk.feature.conf;

import com.nio.vomuicore.domain.bean.InteriorImage;

import io.reactivex.functions.Consumer;

final class BConfFragment$$Lambda$23 implements Consumer {
    /**
     * The fragment stays reachable for as long as this consumer is.
     */
    private final BConfFragment fragment;

    BConfFragment$$Lambda$23(BConfFragment bConfFragment) {
        this.fragment = bConfFragment;
    }

    @Override
    public void accept(Object obj) {
        this.fragment.onInteriorImageLoaded((InteriorImage) obj);
    }
}

/*
 * RxJava Function for a map step that casts each ConfResultBean and returns the output of
 * BOptionFragment.mapConfResult.
 */
package com.nio.vomconfuisdk.feature.conf;

import com.nio.vomconfuisdk.bean.ConfResultBean;

import io.reactivex.functions.Function;

final class BOptionFragment$$Lambda$2 implements Function {
    private final BOptionFragment fragment;

    BOptionFragment$$Lambda$2(BOptionFragment bOptionFragment) {
        this.fragment = bOptionFragment;
    }

    /**
     * A non-ConfResultBean input throws ClassCastException before the fragment is called.
     */
    public Object apply(Object obj) {
        return this.fragment.mapConfResult((ConfResultBean) obj);
    }
}

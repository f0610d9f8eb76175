/*
 * RxJava Function for a map step: it casts each ConfResultBean and returns whatever
 * BConfFragment.mapConfResult produces.
 */
package com.nio.vomconfuisdk.feature.conf;

import com.nio.vomconfuisdk.bean.ConfResultBean;

import io.reactivex.functions.Function;

final class BConfFragment$$Lambda$3 implements Function {
    private final BConfFragment fragment;

    BConfFragment$$Lambda$3(BConfFragment bConfFragment) {
        this.fragment = bConfFragment;
    }

    /**
     * This method only casts; the output type is decided by mapConfResult.
     */
    public Object apply(Object obj) {
        return this.fragment.mapConfResult((ConfResultBean) obj);
    }
}

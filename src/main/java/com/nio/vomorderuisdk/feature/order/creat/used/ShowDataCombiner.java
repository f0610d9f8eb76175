/*
 * RxJava BiFunction that merges two results by delegating to the presenter's combineShowData. The
 * first argument must be a BaseEntry and the second a List, or the casts fail.
 */
package com.nio.vomorderuisdk.feature.order.creat.used;

import com.nio.core.http.entry.BaseEntry;

import io.reactivex.functions.BiFunction;

import java.util.List;

final class ShowDataCombiner implements BiFunction {
    private final CreateUsedCarOrderPresenter presenter;

    ShowDataCombiner(CreateUsedCarOrderPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public Object apply(Object baseEntry, Object o2) {
        return presenter.combineShowData((BaseEntry) baseEntry, (List) o2);
    }
}

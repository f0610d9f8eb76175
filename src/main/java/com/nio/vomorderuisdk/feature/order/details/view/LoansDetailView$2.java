/*
 * Error consumer for LoansDetailView. The Throwable is dropped and LoansDetailView.access$000 gets
 * an empty string, so the error does not escape the subscription.
 */
package com.nio.vomorderuisdk.feature.order.details.view;

import io.reactivex.functions.Consumer;

/**
 * A loan's info text that could not be had: the section shows none.
 */
class LoansDetailView$2 implements Consumer<Throwable> {
    private final LoansDetailView view;

    LoansDetailView$2(LoansDetailView view) {
        this.view = view;
    }

    @Override
    public void accept(Throwable error) {
        LoansDetailView.access$000(view, "");
    }
}

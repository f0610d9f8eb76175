/*
 * Passes the end of an order load, success or failure, to the presenter, which hides the refresh
 * indicator.
 */
package com.nio.vomorderuisdk.feature.order.details.pe.move;

import io.reactivex.functions.Action;

/**
 * When the order load ends: the presenter hides the refresh indicator.
 */
final class MovePeDetailPresenter$$Lambda$1 implements Action {
    /**
     * The presenter to forward to; set once.
     */
    private final MovePeDetailPresenter arg$1;

    MovePeDetailPresenter$$Lambda$1(MovePeDetailPresenter presenter) {
        this.arg$1 = presenter;
    }

    @Override
    public void run() throws Exception {
        arg$1._lambda$requireData$1$MovePeDetailPresenter();
    }
}

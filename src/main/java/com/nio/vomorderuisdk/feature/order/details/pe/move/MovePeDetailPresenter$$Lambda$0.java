/*
 * Passes the subscription moment of an order load to the presenter, which shows the refresh
 * indicator.
 */
package com.nio.vomorderuisdk.feature.order.details.pe.move;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * On subscribe of the order load: the presenter shows the refresh indicator.
 */
final class MovePeDetailPresenter$$Lambda$0 implements Consumer<Disposable> {
    /**
     * The presenter this callback forwards to; fixed at construction.
     */
    private final MovePeDetailPresenter arg$1;

    MovePeDetailPresenter$$Lambda$0(MovePeDetailPresenter presenter) {
        this.arg$1 = presenter;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        arg$1._lambda$requireData$0$MovePeDetailPresenter(disposable);
    }
}

/*
 * Handles a failed order load by passing the view a message, and only when a view is still there.
 */
package com.nio.vomorderuisdk.feature.order.details.pe.move;

import com.nio.core.http.exception.BaseException;

import io.reactivex.functions.Consumer;

/**
 * A failed load: the screen shows the server's message, or none for a network failure.
 */
class MovePeDetailPresenter$2 implements Consumer<Throwable> {
    final MovePeDetailPresenter this$0;

    MovePeDetailPresenter$2(MovePeDetailPresenter presenter) {
        this.this$0 = presenter;
    }

    @Override
    public void accept(Throwable throwable) {
        // Only a BaseException's message reaches the view; any other failure passes null, which
        // the activity turns into its network-error text.
        if (MovePeDetailPresenter.access$400(this$0) != null) {
            ((IMovePEDetailManager$IVPeDetail) MovePeDetailPresenter.access$500(this$0))
                    .showError(throwable instanceof BaseException ? throwable.getMessage() : null);
        }
    }
}

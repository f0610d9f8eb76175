/*
 * Forwards each error from an RxJava stream to the held activity's onCancelOrRefundError, after
 * casting it to Throwable.
 */
package com.nio.vomorderuisdk.feature.order.cancel;

import io.reactivex.functions.Consumer;

final class CancelOrRefundErrorConsumer implements Consumer {
    private final AbsCancelActivity activity;

    CancelOrRefundErrorConsumer(AbsCancelActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object throwable) {
        activity.onCancelOrRefundError((Throwable) throwable);
    }
}

/*
 * Forwards each item this Consumer receives to CreatePeOrderActivity.handleError as a Throwable,
 * always for the one activity given at construction.
 */
package com.nio.vomorderuisdk.feature.power;

import io.reactivex.functions.Consumer;

final /* synthetic */ class CreatePeOrderActivity$$Lambda$13 implements Consumer {
    private final CreatePeOrderActivity activity;

    CreatePeOrderActivity$$Lambda$13(CreatePeOrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object arg0) {
        this.activity.handleError((Throwable) arg0);
    }
}

/*
 * RxJava Consumer that casts each emitted error to Throwable and passes it to
 * InteriorActivity.handleError for the activity it holds.
 */
package com.nio.vomconfuisdk.feature.interior;

import io.reactivex.functions.Consumer;

final /* synthetic */ class InteriorActivity$$Lambda$24 implements Consumer {
    private final InteriorActivity activity;

    InteriorActivity$$Lambda$24(InteriorActivity interiorActivity) {
        this.activity = interiorActivity;
    }

    @Override
    public void accept(Object obj) {
        this.activity.handleError((Throwable) obj);
    }
}

/*
 * Consumer bound to one GeneralActivity that casts each emitted item to Long and passes it to
 * onTimerTick.
 */
package com.nio.integrated.feature.general;

import io.reactivex.functions.Consumer;

final class GeneralActivity$$Lambda$34 implements Consumer {
    private final GeneralActivity activity;

    GeneralActivity$$Lambda$34(GeneralActivity generalActivity) {
        this.activity = generalActivity;
    }

    @Override
    public void accept(Object obj) {
        this.activity.onTimerTick((Long) obj);
    }
}

/*
 * Consumer bound to one GeneralActivity that casts each item to String and passes it to
 * onStringResult.
 */
package com.nio.integrated.feature.general;

import io.reactivex.functions.Consumer;

final class GeneralActivity$$Lambda$12 implements Consumer {
    private final GeneralActivity activity;

    GeneralActivity$$Lambda$12(GeneralActivity generalActivity) {
        this.activity = generalActivity;
    }

    @Override
    public void accept(Object obj) {
        this.activity.onStringResult((String) obj);
    }
}

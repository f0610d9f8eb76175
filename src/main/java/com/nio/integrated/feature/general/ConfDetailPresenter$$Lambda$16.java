/*
 * Shared stateless consumer that casts each item to Boolean and hands it to the static
 * ConfDetailPresenter.onBooleanResult.
 */
package com.nio.integrated.feature.general;

import io.reactivex.functions.Consumer;

final class ConfDetailPresenter$$Lambda$16 implements Consumer {
    static final Consumer instance = new ConfDetailPresenter$$Lambda$16();

    private ConfDetailPresenter$$Lambda$16() {
    }

    @Override
    public void accept(Object obj) {
        ConfDetailPresenter.onBooleanResult((Boolean) obj);
    }
}

/*
 * Shared stateless consumer that casts each item to Throwable and hands it to the static
 * ConfDetailPresenter.onStreamError.
 */
package com.nio.integrated.feature.general;

import io.reactivex.functions.Consumer;

final class ConfDetailPresenter$$Lambda$27 implements Consumer {
    static final Consumer instance = new ConfDetailPresenter$$Lambda$27();

    private ConfDetailPresenter$$Lambda$27() {
    }

    @Override
    public void accept(Object obj) {
        ConfDetailPresenter.onStreamError((Throwable) obj);
    }
}

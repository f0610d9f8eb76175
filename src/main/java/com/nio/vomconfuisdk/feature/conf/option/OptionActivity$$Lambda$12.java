/*
 * Shared error Consumer: each Throwable it receives is passed to the static
 * OptionActivity.handleError.
 */
package com.nio.vomconfuisdk.feature.conf.option;

import io.reactivex.functions.Consumer;

final class OptionActivity$$Lambda$12 implements Consumer {
    /**
     * It holds no state, so one instance serves every subscriber.
     */
    static final Consumer INSTANCE = new OptionActivity$$Lambda$12();

    private OptionActivity$$Lambda$12() {
    }

    @Override
    public void accept(Object obj) {
        OptionActivity.handleError((Throwable) obj);
    }
}

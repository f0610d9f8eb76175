/*
 * Shared error Consumer: each Throwable it receives goes to the static ConfFragment.handleError.
 */
package com.nio.vomconfuisdk.feature.conf;

import io.reactivex.functions.Consumer;

final class ConfFragment$$Lambda$36 implements Consumer {
    /**
     * It holds no state, so one instance serves every subscriber.
     */
    static final Consumer INSTANCE = new ConfFragment$$Lambda$36();

    private ConfFragment$$Lambda$36() {
    }

    @Override
    public void accept(Object obj) {
        ConfFragment.handleError((Throwable) obj);
    }
}

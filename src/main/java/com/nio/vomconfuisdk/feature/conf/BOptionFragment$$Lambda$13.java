/*
 * Stateless RxJava Action shared through one INSTANCE; each run calls the static
 * BOptionFragment.onActionCompleted.
 */
package com.nio.vomconfuisdk.feature.conf;

import io.reactivex.functions.Action;

final class BOptionFragment$$Lambda$13 implements Action {
    static final Action INSTANCE = new BOptionFragment$$Lambda$13();

    /**
     * Private constructor, so INSTANCE is the only object of this type.
     */
    private BOptionFragment$$Lambda$13() {
    }

    public void run() {
        BOptionFragment.onActionCompleted();
    }
}

/*
 * Stateless RxJava action, shared as one static instance, that runs the empty static completion
 * handler of PowerAndCapacityDialog's initData subscription.
 */
package com.nio.vomconfuisdk.feature.dialog;

import io.reactivex.functions.Action;

final class PowerAndCapacityDialog$$Lambda$5 implements Action {
    static final Action $instance = new PowerAndCapacityDialog$$Lambda$5();

    private PowerAndCapacityDialog$$Lambda$5() {
    }

    public void run() {
        try {
            PowerAndCapacityDialog._lambda$initData$5$PowerAndCapacityDialog();
        } catch (Throwable throwable) {
            // Anything the handler throws passes through unchanged, with no wrapping
            // RuntimeException.
            throw rethrow(throwable);
        }
    }

    // Rethrows the checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

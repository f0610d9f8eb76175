/*
 * RxJava action bound to one PowerAndCapacityDialog that runs its selectConf completion handler,
 * which hides the loading overlay and dismisses the dialog with the result callback enabled.
 */
package com.nio.vomconfuisdk.feature.dialog;

import io.reactivex.functions.Action;

final class PowerAndCapacityDialog$$Lambda$10 implements Action {
    private final PowerAndCapacityDialog dialog;

    PowerAndCapacityDialog$$Lambda$10(PowerAndCapacityDialog powerAndCapacityDialog) {
        this.dialog = powerAndCapacityDialog;
    }

    public void run() {
        try {
            this.dialog._lambda$selectConf$10$PowerAndCapacityDialog();
        } catch (Throwable throwable) {
            // Any throwable, checked or not, reaches the caller unchanged and is not wrapped.
            // rethrow never returns, so the throw keyword only satisfies Java's reachability
            // rules.
            throw rethrow(throwable);
        }
    }

    // Rethrows the checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

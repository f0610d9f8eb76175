/*
 * Stateless RxJava action, shared as one static instance, whose run calls a static InteriorDialog
 * handler.
 */
package com.nio.vomconfuisdk.feature.dialog;

import io.reactivex.functions.Action;

final class InteriorDialog$$Lambda$9 implements Action {
    static final Action $instance = new InteriorDialog$$Lambda$9();

    private InteriorDialog$$Lambda$9() {
    }

    public void run() {
        InteriorDialog._lambda$updateInteriorImage$9$InteriorDialog();
    }
}

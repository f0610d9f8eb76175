/*
 * Reactive Action that calls the publish layout's onActionDone each time it is run.
 */
package com.nio.debug.sdk.ui.views;

import io.reactivex.functions.Action;

final class PublishLayout$$Lambda$8 implements Action {
    private final PublishLayout arg$1;

    PublishLayout$$Lambda$8(PublishLayout publishLayout) {
        this.arg$1 = publishLayout;
    }

    public void run() {
        this.arg$1.onActionDone();
    }
}

/*
 * Passes each timer tick to FeedbackDetailActivityV2$6.resetPadding; it holds only the callback
 * and no flag.
 */
package com.nio.debug.sdk.ui.activity;

import io.reactivex.functions.Consumer;

/** Resets the detail's padding once the input board has hidden. */
final class FeedbackDetailActivityV2$6$$Lambda$1 implements Consumer<Long> {
    private final FeedbackDetailActivityV2$6 arg$1;

    FeedbackDetailActivityV2$6$$Lambda$1(FeedbackDetailActivityV2$6 callback) {
        this.arg$1 = callback;
    }

    @Override
    public void accept(Long tick) throws Exception {
        this.arg$1.resetPadding(tick);
    }
}

/*
 * Passes a timer tick to FeedbackDetailActivityV2$6.adjustForInputBoard, together with the
 * prepareShowKeyboard flag captured at creation. The flag is true when the reply was opened from a
 * comment's text.
 */
package com.nio.debug.sdk.ui.activity;

import io.reactivex.functions.Consumer;

/** Adjusts the detail for the shown input board, with the flag captured at creation. */
final class FeedbackDetailActivityV2$6$$Lambda$0 implements Consumer<Long> {
    private final FeedbackDetailActivityV2$6 arg$1;
    private final boolean arg$2;

    FeedbackDetailActivityV2$6$$Lambda$0(FeedbackDetailActivityV2$6 callback, boolean prepareShowKeyboard) {
        this.arg$1 = callback;
        this.arg$2 = prepareShowKeyboard;
    }

    @Override
    public void accept(Long tick) throws Exception {
        this.arg$1.adjustForInputBoard(this.arg$2, tick);
    }
}

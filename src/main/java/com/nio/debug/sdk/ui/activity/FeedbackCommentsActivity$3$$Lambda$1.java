/*
 * RxJava Consumer that casts each emitted value to Long and passes it to onTimerTick on the held
 * FeedbackCommentsActivity$3.
 */
package com.nio.debug.sdk.ui.activity;

import io.reactivex.functions.Consumer;

final class FeedbackCommentsActivity$3$$Lambda$1 implements Consumer {
    private final FeedbackCommentsActivity$3 arg$1;

    FeedbackCommentsActivity$3$$Lambda$1(FeedbackCommentsActivity$3 callback) {
        this.arg$1 = callback;
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.onTimerTick((Long) obj);
    }
}

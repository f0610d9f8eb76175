/*
 * RxJava Consumer that holds a FeedbackDetailActivityV2 and a View. On each emission it calls
 * onDelayElapsed with that view and the value cast to Long.
 */
package com.nio.debug.sdk.ui.activity;

import android.view.View;

import io.reactivex.functions.Consumer;

final class FeedbackDetailActivityV2$$Lambda$7 implements Consumer {
    private final FeedbackDetailActivityV2 arg$1;
    private final View arg$2;

    FeedbackDetailActivityV2$$Lambda$7(FeedbackDetailActivityV2 feedbackDetailActivityV2, View view) {
        this.arg$1 = feedbackDetailActivityV2;
        this.arg$2 = view;
    }

    @Override
    public void accept(Object obj) {
        this.arg$1.onDelayElapsed(this.arg$2, (Long) obj);
    }
}

/*
 * Brings up the keyboard for the comment box 200 ms after the box gains focus. The tick is
 * observed on the main thread, so InputMethodManager is called from the UI thread. The timer's
 * disposable is registered with the activity, and losing focus does nothing.
 */
package com.nio.debug.sdk.ui.activity;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/** The comment box: when it takes the focus the keyboard comes up, once the window has settled. */
class FeedbackCommentsActivity$3 implements View.OnFocusChangeListener {
    final FeedbackCommentsActivity this$0;
    private View input;

    FeedbackCommentsActivity$3(FeedbackCommentsActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Kept so that the delayed tick shows the keyboard for the view that took the focus.
            input = v;
            this$0.addDisposable(Observable.timer(200, TimeUnit.MILLISECONDS).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new FeedbackCommentsActivity$3$$Lambda$1(this)));
        }
    }

    void onTimerTick(Long tick) {
        ((InputMethodManager) this$0.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(input, 0);
    }
}

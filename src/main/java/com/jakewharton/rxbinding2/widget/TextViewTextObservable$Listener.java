/*
 * Text watcher that forwards each text change of a view to an observer and detaches itself from
 * the view when the subscription is disposed.
 */
package com.jakewharton.rxbinding2.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import io.reactivex.Observer;
import io.reactivex.android.MainThreadDisposable;

final class Listener extends MainThreadDisposable implements TextWatcher {
    private final TextView textView;
    private final Observer<? super CharSequence>observer;

    Listener(TextView textView, Observer<? super CharSequence>observer) {
        this.textView = textView;
        this.observer = observer;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    /**
     * Only this callback emits; the other two are empty. The disposed check drops changes that
     * arrive after disposal but before the watcher has been removed.
     */
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!this.isDisposed()) {
            this.observer.onNext(s);
        }

    }

    public void afterTextChanged(Editable s) {
    }

    /**
     * MainThreadDisposable runs this on the main thread, where the watcher is taken off the view.
     */
    protected void onDispose() {
        this.textView.removeTextChangedListener(this);
    }
}

/*
 * Emits after-text-change events for a text view. The initial value is an event built from the
 * view's current editable text, and each subscription installs its own text watcher.
 */
package com.jakewharton.rxbinding2.widget;

import android.widget.TextView;

import com.jakewharton.rxbinding2.InitialValueObservable;

import io.reactivex.Observer;

final class TextViewAfterTextChangeEventObservable extends InitialValueObservable<TextViewAfterTextChangeEvent> {
    private final TextView textView;

    TextViewAfterTextChangeEventObservable(TextView textView) {
        this.textView = textView;
    }

    protected void subscribeListener(Observer<? super TextViewAfterTextChangeEvent> observer) {
        TextViewAfterTextChangeEventObservable$Listener listener = new TextViewAfterTextChangeEventObservable$Listener(textView, observer);
        observer.onSubscribe(listener);
        // addTextChangedListener adds to the view's list of watchers rather than replacing it, so
        // several subscriptions can watch one view at once.
        textView.addTextChangedListener(listener);
    }

    protected TextViewAfterTextChangeEvent getInitialValue() {
        return TextViewAfterTextChangeEvent.create(textView, textView.getEditableText());
    }
}

/*
 * Emits a radio group's checked button id, starting from the id that is checked when the
 * subscription begins. Each subscription made on the main thread installs one listener bound to
 * the group and the observer.
 */
package com.jakewharton.rxbinding2.widget;

import android.widget.RadioGroup;

import com.jakewharton.rxbinding2.InitialValueObservable;
import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observer;

final class RadioGroupCheckedChangeObservable extends InitialValueObservable<Integer> {
    private final RadioGroup radioGroup;

    RadioGroupCheckedChangeObservable(RadioGroup radioGroup) {
        this.radioGroup = radioGroup;
    }

    protected void subscribeListener(Observer<? super Integer> observer) {
        if (Preconditions.checkMainThread(observer)) {
            RadioGroupCheckedChangeObservable$Listener listener = new RadioGroupCheckedChangeObservable$Listener(radioGroup, observer);
            radioGroup.setOnCheckedChangeListener(listener);
            observer.onSubscribe(listener);
        }

    }

    protected Integer getInitialValue() {
        // RadioGroup reports -1 when no button is checked, so an empty selection starts the stream
        // with -1.
        return Integer.valueOf(radioGroup.getCheckedRadioButtonId());
    }
}

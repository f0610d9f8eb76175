/*
 * Turns a view's touch events into an Observable. Each subscription creates one listener that
 * carries the view, the filter predicate and the observer, gives it to the observer as its
 * disposable, then installs it on the view.
 */
package com.jakewharton.rxbinding2.view;

import android.view.MotionEvent;
import android.view.View;

import com.jakewharton.rxbinding2.internal.Preconditions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

final class ViewTouchObservable extends Observable<MotionEvent> {
    private final View view;
    private final Predicate<? super MotionEvent> predicate;

    ViewTouchObservable(View view, Predicate<? super MotionEvent> predicate) {
        this.view = view;
        this.predicate = predicate;
    }

    protected void subscribeActual(Observer<? super MotionEvent> observer) {
        if (Preconditions.checkMainThread(observer)) {
            ViewTouchObservable$Listener listener =
                    new ViewTouchObservable$Listener(this.view, this.predicate, observer);
            observer.onSubscribe(listener);
            // A view holds only one touch listener, so a later subscription displaces the listener
            // of an earlier one.
            this.view.setOnTouchListener(listener);
        }

    }
}

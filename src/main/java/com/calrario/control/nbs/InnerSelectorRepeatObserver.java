/*
 * Watches a trigger stream for a RepeatWhenObserver and lets the outer observer repeat only when
 * more than its interval has passed since its begin time. Each trigger item refreshes the outer's
 * currentTime, compares the elapsed time with the interval, tells the optional interval listener
 * which case applied, and calls innerNext only when the interval is exceeded. Errors and
 * completion go straight to the outer.
 */
package com.calrario.control.nbs;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

final class InnerSelectorRepeatObserver extends AtomicReference<Disposable> implements Observer<Object> {
    final ObservableRepeatWhen.RepeatWhenObserver outer;

    InnerSelectorRepeatObserver(ObservableRepeatWhen.RepeatWhenObserver outer) {
        this.outer = outer;
    }

    public void onSubscribe(Disposable d) {
        // setOnce keeps the first upstream Disposable in this AtomicReference and rejects any
        // later one.
        DisposableHelper.setOnce(this, d);
    }

    public void onNext(Object t) {
        // repeat only once the elapsed time exceeds the interval
        outer.currentTime = outer.timeProvider.getTime(outer.timeSource);
        // Example: beginTime 1000, currentTime 1500, interval 300 gives 500 > 300, so it repeats.
        // An elapsed time equal to the interval does not repeat.
        long timeResult = outer.currentTime - outer.beginTime;
        if(timeResult > outer.interval) {
            if(outer.intervalListener!=null) {
                outer.intervalListener.onIntervalExceeded(timeResult, outer.currentTime, outer.beginTime);
            }
            outer.innerNext();
        } else {
            if(outer.intervalListener!=null) {
                outer.intervalListener.onIntervalNotExceeded(timeResult, outer.currentTime, outer.beginTime);
            }
            // The trigger is dropped with no repeat; a later trigger is checked again.
            return;
        }
    }

    public void onError(Throwable e) {
        outer.innerError(e);
    }

    public void onComplete() {
        outer.innerComplete();
    }
}

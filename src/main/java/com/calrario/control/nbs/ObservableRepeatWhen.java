/*
 * An Observable that resubscribes to its source each time a handler stream signals, in the manner
 * of RxJava's repeatWhen. On each subscription the handler is given a serialized subject that
 * receives an item every time the source completes. Each item from the handler's output
 * resubscribes the source, its completion completes the whole stream and its error fails it.
 * RepeatWhenObserver is both the downstream's disposable and the observer of every source run, and
 * a separate counter keeps resubscription from recursing.
 */
package com.calrario.control.nbs;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.internal.util.AtomicThrowable;
import io.reactivex.internal.util.HalfSerializer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * repeatWhen with a time guard: when the handler signals after the source completed, the source
 * is subscribed again only if more than the interval has passed since it was last subscribed.
 */
public final class ObservableRepeatWhen<T> extends Observable<T> {

    /** Tells the time in the given unit. */
    public interface TimeProvider {
        long getTime(TimeUnit unit);
    }

    /** Told of each signal, whether it repeated the source or not. */
    public interface IntervalListener {
        void onIntervalExceeded(long elapsed, long currentTime, long beginTime);

        void onIntervalNotExceeded(long elapsed, long currentTime, long beginTime);
    }

    /**
     * Example: with MILLISECONDS this is the current time in milliseconds; with SECONDS, 1500 ms
     * becomes 1.
     */
    static final TimeProvider SYSTEM_TIME = unit -> unit.convert(System.currentTimeMillis(), TimeUnit.MILLISECONDS);

    private final ObservableSource<T> source;
    private final Function<? super Observable<Object>, ? extends ObservableSource<?>> handler;
    private final long interval;
    private final TimeUnit unit;
    private final TimeProvider timeProvider;
    private final IntervalListener intervalListener;

    public ObservableRepeatWhen(ObservableSource<T> source,
                                Function<? super Observable<Object>, ? extends ObservableSource<?>> handler,
                                long interval, TimeUnit unit, TimeProvider timeProvider, IntervalListener intervalListener) {
        this.source = source;
        this.handler = handler;
        this.interval = interval;
        this.unit = unit;
        this.timeProvider = timeProvider;
        this.intervalListener = intervalListener;
    }

    public ObservableRepeatWhen(ObservableSource<T> source,
                                Function<? super Observable<Object>, ? extends ObservableSource<?>> handler,
                                long interval, TimeUnit unit) {
        // Uses the system clock and no listener.
        this(source, handler, interval, unit, SYSTEM_TIME, null);
    }

    @Override
    protected void subscribeActual(Observer<? super T> observer) {
        // Serialized because completions can arrive from whichever thread the source finished on.
        Subject<Object> signaller = PublishSubject.create().toSerialized();
        ObservableSource<?> other;
        try {
            other = handler.apply(signaller);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            EmptyDisposable.error(e, observer);
            return;
        }
        RepeatWhenObserver<T> parent = new RepeatWhenObserver<>(observer, signaller, source, this);
        // The downstream gets its disposable before the handler output or the source can emit.
        observer.onSubscribe(parent);
        other.subscribe(parent.inner);
        // The first subscription needs no signal; later ones come from the handler.
        parent.subscribeNext();
    }

    /**
     * The inherited integer is HalfSerializer's counter for downstream signals; wip only guards
     * subscribeNext.
     */
    static final class RepeatWhenObserver<T> extends AtomicInteger implements Observer<T>, Disposable {
        final Observer<? super T> downstream;
        final Subject<Object> signaller;
        final ObservableSource<T> source;
        final AtomicInteger wip = new AtomicInteger();
        final AtomicThrowable error = new AtomicThrowable();
        final AtomicReference<Disposable> upstream = new AtomicReference<>();
        final InnerSelectorRepeatObserver inner = new InnerSelectorRepeatObserver(this);
        final TimeProvider timeProvider;
        final TimeUnit timeSource;
        final long interval;
        final IntervalListener intervalListener;
        long beginTime;
        long currentTime;
        /**
         * True while a source run has not completed; subscribeNext subscribes again only when it
         * is false.
         */
        volatile boolean active;

        RepeatWhenObserver(Observer<? super T> downstream, Subject<Object> signaller, ObservableSource<T> source,
                           ObservableRepeatWhen<T> parent) {
            this.downstream = downstream;
            this.signaller = signaller;
            this.source = source;
            this.timeProvider = parent.timeProvider;
            this.timeSource = parent.unit;
            this.interval = parent.interval;
            this.intervalListener = parent.intervalListener;
        }

        @Override
        public void onSubscribe(Disposable d) {
            // replace swaps in each new source subscription without disposing the finished one; if
            // the stream was already disposed, the new one is disposed at once.
            DisposableHelper.replace(upstream, d);
        }

        @Override
        public void onNext(T t) {
            HalfSerializer.onNext(downstream, t, this, error);
        }

        @Override
        public void onError(Throwable e) {
            DisposableHelper.dispose(inner);
            // A source error also cancels the handler's output, so it can no longer resubscribe.
            HalfSerializer.onError(downstream, e, this, error);
        }

        @Override
        public void onComplete() {
            active = false;
            // The run is marked inactive before signalling, so a handler that answers
            // synchronously can subscribe again.
            signaller.onNext(0);
        }

        @Override
        public boolean isDisposed() {
            return DisposableHelper.isDisposed(upstream.get());
        }

        @Override
        public void dispose() {
            DisposableHelper.dispose(upstream);
            DisposableHelper.dispose(inner);
        }

        void innerNext() {
            subscribeNext();
        }

        void innerError(Throwable ex) {
            DisposableHelper.dispose(upstream);
            HalfSerializer.onError(downstream, ex, this, error);
        }

        void innerComplete() {
            DisposableHelper.dispose(upstream);
            // Ending the handler's output ends the stream even during a source run, which is
            // disposed first.
            HalfSerializer.onComplete(downstream, this, error);
        }

        void subscribeNext() {
            // Trampoline: a call made while another is draining only bumps wip. Example: the first
            // call takes it from 0 to 1 and subscribes; if the source completes synchronously and
            // the handler signals, the nested call takes it to 2 and returns; the loop then drops
            // it to 1, runs again and exits at 0.
            if (wip.getAndIncrement() == 0) {
                do {
                    // After disposal a late signal never restarts the source.
                    if (isDisposed()) {
                        return;
                    }
                    if (!active) {
                        active = true;
                        beginTime = timeProvider.getTime(timeSource);
                        source.subscribe(this);
                    }
                } while (wip.decrementAndGet() != 0);
            }
        }
    }
}

/*
 * RxJava hook helpers that tag a stream's errors with the place where the stream was subscribed. A
 * ToastCrumbException made at subscribe time is handed to the handler, which links it as the cause
 * of a later error; the three BiFunction values return the observer or subscriber they receive
 * unchanged.
 */
package com.calrario.utils

import io.reactivex.Completable
import io.reactivex.CompletableObserver
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Consumer
import org.reactivestreams.Subscriber

/**
 * Made where a stream is subscribed, so that its stack trace shows that place: the "crumb" added
 * to an error of the stream.
 */
internal class ToastCrumbException : RuntimeException("subscribed here")

/** Adds the crumb to an error that has no cause yet. */
internal class HookRxToastCrumbThrower2Handler(private val crumb: ToastCrumbException) : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        // An error that already has a cause keeps it, and the crumb is never made its own cause,
        // since initCause rejects a throwable as its own cause.
        if (t.cause == null && t !== crumb) {
            try {
                // initCause throws IllegalStateException whenever a cause was ever set, even to
                // null through a constructor, which is why the catch is needed.
                t.initCause(crumb)
            } catch (e: IllegalStateException) {
                // the cause was set at construction
            }
        }
    }
}

/** The Observable, Completable and Flowable hooks pass their observer on unchanged. */
internal val HookRxToastCrumbThrower1 =
    BiFunction<Observable<Any>, Observer<Any>, Observer<Any>> { _, observer -> observer }

internal val HookRxToastCrumbThrower3 =
    BiFunction<Completable, CompletableObserver, CompletableObserver> { _, observer -> observer }

internal val HookRxToastCrumbThrower4 =
    BiFunction<Flowable<Any>, Subscriber<Any>, Subscriber<Any>> { _, subscriber -> subscriber }

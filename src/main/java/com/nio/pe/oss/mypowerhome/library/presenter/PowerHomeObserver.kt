/*
 * Subclasses implement only onSuccess, and override onFailure when errors matter; completion is
 * ignored.
 */
package com.nio.pe.oss.mypowerhome.library.presenter

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * An Rx observer of one charger request: each answer goes to onSuccess, an error to onFailure.
 */
abstract class PowerHomeObserver<T> : Observer<T> {
    abstract fun onSuccess(o: T?)

    open fun onFailure(e: Throwable) {}

    /**
     * The disposable is not kept, so the request cannot be cancelled through this observer.
     */
    override fun onSubscribe(d: Disposable) {}

    override fun onNext(t: T & Any) {
        onSuccess(t)
    }

    override fun onError(e: Throwable) {
        onFailure(e)
    }

    override fun onComplete() {}
}

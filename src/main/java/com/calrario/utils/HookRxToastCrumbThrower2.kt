package com.calrario.utils

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.functions.BiFunction

private fun Single<Any>.dropToastCrumb(observer: SingleObserver<Any>): SingleObserver<Any> {
    doOnError(HookRxToastCrumbThrower2Handler(ToastCrumbException()))
    return observer
}

/**
 * Runs on every Single subscription once installed. The observer passes through unchanged.
 */
internal val HookRxToastCrumbThrower2 =
    BiFunction<Single<Any>, SingleObserver<Any>, SingleObserver<Any>> { single, observer ->
        single.dropToastCrumb(observer)
    }

package com.calrario.utils

import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.functions.BiFunction

private fun Single<Any>.dropToastCrumb(observer: SingleObserver<Any>): SingleObserver<Any> {
    val crumb = HookRxToastCrumbThrower2Handler(ToastCrumbException())
    return object : SingleObserver<Any> by observer { override fun onError(e: Throwable) = observer.onError(e.also(crumb::accept)) }
}

/**
 * Runs on every Single subscription once installed: the observer is passed on with the crumb of
 * this place added to an error that reaches it.
 */
internal val HookRxToastCrumbThrower2 =
    BiFunction<Single<Any>, SingleObserver<Any>, SingleObserver<Any>> { single, observer ->
        single.dropToastCrumb(observer)
    }

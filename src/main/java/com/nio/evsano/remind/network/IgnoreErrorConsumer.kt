package com.nio.evsano.remind.network

import io.reactivex.functions.Consumer

/**
 * RxJava error consumer that swallows every Throwable; the shared instance gives subscriptions an
 * onError handler that does nothing.
 */
internal class IgnoreErrorConsumer<T> : Consumer<Throwable> {
    fun ignoreError(e: Throwable) {

    }

    @Throws(Exception::class)
    override fun accept(e: Throwable) {
        ignoreError(e)
    }

    companion object {
        val instance = IgnoreErrorConsumer<Any>()
    }
}

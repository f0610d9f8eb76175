/*
 * Stateless singleton error consumer that only prints each throwable's stack trace.
 */
package com.nio.moments.establish.fragment

import io.reactivex.functions.Consumer

object LogErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        logError(t)
    }

    private fun logError(e: Throwable) {
        e.printStackTrace()
    }
}

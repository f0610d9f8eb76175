/*
 * Singleton error consumer for the click subscriptions: prints the throwable's stack trace and
 * ignores null.
 */
package com.nio.app.br.station.time

import io.reactivex.functions.Consumer

internal object BrStationTimeErrorLogger : Consumer<Throwable> {

    override fun accept(t: Throwable?) {
        printError(t)
    }

    private fun printError(t: Throwable?) {
        t?.printStackTrace()
    }

}

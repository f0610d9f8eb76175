/*
 * Stateless Rx error consumer that only prints the stack trace.
 */
package com.nio.app.br.home

import io.reactivex.functions.Consumer

object BrHomeFragmentLogErrorConsumer : Consumer<Throwable> {

    override fun accept(error: Throwable) {
        error.printStackTrace()
    }
}

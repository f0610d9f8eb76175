package com.pelvilio.life

import io.reactivex.functions.Consumer

/**
 * Error consumer for the authorization started during init; errors are ignored.
 */
internal object InitAuthErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Every throwable is dropped here; nothing is logged or rethrown.
        ignoreError(throwable)
    }

    private fun ignoreError(throwable: Throwable) {
        // Deliberately ignored.
    }
}

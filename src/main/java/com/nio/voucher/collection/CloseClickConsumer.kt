/*
 * Each item the stream emits ends the fragment through finishWithResult, whatever the item is.
 */
package com.nio.voucher.collection

import io.reactivex.functions.Consumer

class CloseClickConsumer(private val fragment: ReceiveVoucherFragment) : Consumer<Any> {
    override fun accept(t: Any) {
        fragment.finishWithResult()
    }
}

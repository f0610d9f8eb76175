/*
 * Rx consumer for invoice upload results that hands each emitted value to a private handler.
 */
package com.nio.app.br.order.detail

import io.reactivex.functions.Consumer

internal object BrOdUploadInvoiceConsumer : Consumer<Void> {

    override fun accept(o: Void?) {
        onUploadSuccess(o)
    }

    private fun onUploadSuccess(v: Void?) {}
}

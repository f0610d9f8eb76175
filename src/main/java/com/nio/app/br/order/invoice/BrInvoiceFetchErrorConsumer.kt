/*
 * Rx error consumer that hands each NServiceException to the invoice-submitted fragment's
 * handleError.
 */
package com.nio.app.br.order.invoice

import io.reactivex.functions.Consumer

import retrofit.nio.rx2.NServiceException

internal class BrInvoiceFetchErrorConsumer(
    private val fragment: BrInvoiceSubmittedFragment
) : Consumer<NServiceException> {

    override fun accept(t: NServiceException) {
        fragment.handleError(t)
    }
}

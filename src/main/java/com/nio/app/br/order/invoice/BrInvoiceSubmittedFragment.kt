/*
 * Fetches the order detail once the view exists and shows whether an invoice was submitted. The
 * request goes through the unifyServiceException conversion and then to subscribe with three
 * handlers. Success sets the text, the second handler shows a network toast, and
 * BrInvoiceFetchErrorConsumer, built on this fragment, is the third. The subscription sits in a
 * CompositeDisposable that is cleared in onDestroyView, so no callback reaches invoiceView after
 * the view is gone.
 */
package com.nio.app.br.order.invoice

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.nio.app.br.R
import com.nio.app.br.api.BrServiceProvider
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.rx2.NRxHelper
import retrofit.nio.rx2.NServiceException
import retrofit.nio.rx2.ioMain

/** The order's invoice: its serial number once one was submitted. */
class BrInvoiceSubmittedFragment : Fragment() {

    lateinit var invoiceView: TextView
    private val disposables = CompositeDisposable()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        invoiceView = TextView(inflater.context)
        return invoiceView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order id comes from the arguments set by the host. A missing id is sent as an empty
        // string.
        disposables.add(BrServiceProvider.getOrderDetail(arguments?.getString("order_id") ?: "").ioMain()
            .`as`(NRxHelper.unifyServiceException())
            .subscribe({
                // A null invoiceSn means none was submitted. Otherwise the serial number is put
                // into the submitted string.
                invoiceView.text = it.invoiceSn?.let { sn -> getString(R.string.br_invoice_submitted, sn) } ?: getString(R.string.br_invoice_none)
            }, { Toast.makeText(context, R.string.br_check_network, Toast.LENGTH_LONG).show() }, BrInvoiceFetchErrorConsumer(this)))
    }

    fun handleError(e: NServiceException) {
        // Falls back to a generic message when the service error carries none.
        invoiceView.text = e.errorMessage() ?: getString(R.string.br_unknown_error)
    }

    override fun onDestroyView() {
        // clear rather than dispose, so the same container can accept a new request if the view is
        // created again.
        disposables.clear()
        super.onDestroyView()
    }
}

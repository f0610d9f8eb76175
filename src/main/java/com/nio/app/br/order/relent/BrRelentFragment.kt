/*
 * Asks the server to renew the rental and reports the outcome of the payment. A click sends relent
 * for the order id. The success value goes to BrRelentPayConsumer with this fragment, and a
 * failure shows its message in a toast. The payment page answers through onActivityResult under
 * request code 1024, and only that code produces the paid or not-paid toast.
 */
package com.nio.app.br.order.relent

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.nio.app.br.R
import com.nio.app.br.api.BrServiceProvider
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.rx2.ioMain

/** Renewing the rental: a pay order for one more period, paid in [com.nio.app.br.pay.BrPayActivity]. */
class BrRelentFragment : Fragment() {

    lateinit var relentButton: Button
    private val disposables = CompositeDisposable()
    /**
     * Read from the arguments on every access, and empty when there is none.
     */
    private val orderId get() = arguments?.getString("order_id") ?: ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        relentButton = Button(inflater.context).apply { setText(R.string.br_relent) }
        relentButton.setOnClickListener {
            // The request is held in disposables, so destroying the view cancels it before its
            // callbacks can run.
            disposables.add(BrServiceProvider.relent(orderId).ioMain().subscribe(BrRelentPayConsumer(this), {
                Toast.makeText(context, it.message ?: getString(R.string.br_unknown_error), Toast.LENGTH_LONG).show()
            }))
        }
        return relentButton
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Other request codes pass through untouched. Any result other than RESULT_OK, including
        // leaving with back, counts as not paid.
        if (requestCode == 1024) {
            Toast.makeText(context, if (resultCode == android.app.Activity.RESULT_OK) R.string.br_pay_done else R.string.br_pay_not_paid, Toast.LENGTH_LONG).show()
        }
    }

    override fun onDestroyView() {
        disposables.clear()
        super.onDestroyView()
    }
}

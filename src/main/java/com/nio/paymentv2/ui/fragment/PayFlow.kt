/*
 * Starts a payment from the fragment's selected channel and amount and routes the answer back
 * through the fragment: the credential request sets the transaction number, and the SDK calls
 * onPayFinished on this same object, which first offers the result to the fragment.
 */
package com.nio.paymentv2.ui.fragment

import android.app.Activity
import com.nio.paymentsdk.emum.PayModeEnum
import com.nio.paymentsdk.net.INetCallBack
import com.swwx.paymax.PayResult
import com.swwx.paymax.PaymaxCallback
import com.swwx.paymax.PaymaxSDK

/**
 * One payment from a pay fragment: a wire transfer opens the transfer screen; any other channel
 * gets a pay credential for the amount from the back end and pays it through the pay SDK. A result
 * the fragment does not poll for (handlePayResult) goes straight to the host.
 */
internal class PayFlow(private val fragment: CommPayFragment) : PaymaxCallback {
    private var transactionNo: String? = null

    fun pay(amount: Double?) {
        // With no pay-method info nothing happens, not even the loading dialog.
        val info = fragment.payMethodInfo ?: return
        if (fragment.isRemittanceChannel(fragment.payChannel)) {
            fragment.startTelegraphActivity()
            return
        }
        val accessor = fragment.payAccessor ?: return
        fragment.showLoading()
        accessor.queryPayCredential(info.getPayTradeJson(fragment.payChannel, amount?.toString()), object : INetCallBack<String> {
            override fun onSuccess(t: String) {
                val activity = fragment.activity
                // The fragment has left its activity, so there is nothing to pay from; only the
                // dialog is closed.
                if (activity == null) {
                    fragment.dismissLoading()
                    return
                }
                transactionNo = fragment.parseTransactionNo(t)
                // A channel that getPayType does not know falls back to 0.
                val channel = PayModeEnum.getPayType(fragment.payChannel)?.channel ?: 0
                PaymaxSDK.pay(activity, t, channel, this@PayFlow)
            }

            override fun onFail(t: Throwable) {
                fragment.dismissLoading()
                fragment.payCallBack?.onPayFinished(PayResult.makeResult(PayResult.CODE_FAIL, 0, Activity.RESULT_CANCELED, t.message))
            }
        })
    }

    override fun onPayFinished(result: PayResult) {
        // handlePayResult gets the transaction number and this flow; true leaves the result with
        // the fragment, so the dialog stays up and the host is not told from here.
        if (fragment.handlePayResult(result, transactionNo, this)) return
        fragment.dismissLoading()
        result.amount = fragment.buildPayRequestInfo().amount
        fragment.payCallBack?.onPayFinished(result)
    }
}

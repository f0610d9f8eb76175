/*
 * Serves as the network callback of an order query: a successful answer is completed from the
 * query's params and passed to back, and a failure goes straight to the pay listener.
 */
package com.nio.paymentv2

import com.nio.paymentsdk.base.INioPayCallBack
import com.nio.paymentsdk.net.INetCallBack
import com.nio.paymentv2.bean.PayParams
import com.nio.paymentv2.bean.QueryOrderPayMethodBean
import com.nio.paymentv2.net.IPayOrderInfoCallBack
import com.swwx.paymax.PayResult

/**
 * Hands a queried pay order to the caller's callback; a failed query ends the payment for the
 * listener with a failure result carrying the error's message.
 */
internal class QueryPayOrderCallBack(
    private val sdk: PaymentSdk,
    private val listener: INioPayCallBack,
    private val params: PayParams?,
    private val back: IPayOrderInfoCallBack<QueryOrderPayMethodBean>?
) : INetCallBack<QueryOrderPayMethodBean> {

    override fun onSuccess(t: QueryOrderPayMethodBean) {
        // The order's user and terminal come from the query when the answer leaves them out.
        if (t.terminalType == null) t.terminalType = params?.terminalType
        // Only null fields are filled, so values the back end sent win; with no params they stay
        // null.
        if (t.source == null) t.source = params?.source
        // With no back, the order is dropped and the listener hears nothing.
        back?.next(t)
    }

    override fun onFail(t: Throwable) {
        // The failure result carries RESULT_CANCELED and the throwable's message, which may be
        // null.
        listener.onPayFinished(PayResult.makeResult(PayResult.CODE_FAIL, 0, android.app.Activity.RESULT_CANCELED, t.message))
    }
}

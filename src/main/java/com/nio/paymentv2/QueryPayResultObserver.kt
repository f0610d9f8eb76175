/*
 * Observes a Long ticker and fires one queryPayResult per tick; the answers come back
 * asynchronously, so several queries may be in flight at once.
 */
package com.nio.paymentv2

import com.nio.paymentsdk.base.INioPayCallBack
import com.nio.paymentsdk.net.INetCallBack
import com.nio.paymentv2.bean.QueryOrderPayMethodBean
import com.swwx.paymax.PayResult
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * Polls a payment's state on each countdown step. Paid ("SUCCESS") ends the poll and tells the
 * listener it succeeded; when the countdown runs out unpaid, the listener hears that the payment
 * is not confirmed. Either way the SDK's disposable is cleared so a new poll can start.
 */
internal class QueryPayResultObserver(
    private val sdk: PaymentSdk,
    private val bean: QueryOrderPayMethodBean,
    private val listener: INioPayCallBack
) : Observer<Long> {
    /**
     * Set by finish, so the listener hears exactly one result even when late answers and the end
     * of the countdown race.
     */
    private var finished = false

    override fun onSubscribe(d: Disposable) {
        // Storing the disposable lets the SDK cancel the poll, and lets a success stop the ticks.
        sdk.disposable = d
    }

    override fun onNext(t: Long) {
        sdk.accessor.queryPayResult(bean.merchantNo ?: "", bean.nsPayDetail?.payTransaction ?: "", bean.terminalType ?: "",
            object : INetCallBack<QueryOrderPayMethodBean.NSPayDetail> {
                override fun onSuccess(t: QueryOrderPayMethodBean.NSPayDetail) {
                    // Answers to earlier ticks can arrive after the poll has ended, so finished is
                    // checked first.
                    if (!finished && "SUCCESS" == t.payStatus) {
                        // Disposing stops further ticks, and Rx then never calls onComplete, so
                        // "not paid" cannot follow.
                        sdk.disposable?.dispose()
                        finish(PayResult.makeResult(PayResult.CODE_SUCCESS, 0, android.app.Activity.RESULT_OK, t.payStatus))
                    }
                }

                // A failed query is ignored, and the next tick asks again.
                override fun onFail(t: Throwable) {}
            })
    }

    override fun onError(e: Throwable) {
        finish(PayResult.makeResult(PayResult.CODE_FAIL, 0, android.app.Activity.RESULT_CANCELED, e.message))
    }

    override fun onComplete() {
        // The ticks ran out without a paid answer; a query still in flight is ignored after this.
        finish(PayResult.makeResult(PayResult.CODE_FAIL, 0, android.app.Activity.RESULT_CANCELED, "not paid"))
    }

    private fun finish(result: PayResult) {
        if (finished) return
        finished = true
        sdk.disposable = null
        listener.onPayFinished(result)
    }
}

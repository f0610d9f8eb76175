/*
 * Polls once per countdown value: each onNext fires its own pay-result request, and whichever of a
 * success answer, an error or the countdown's end comes first runs finish, which clears the
 * fragment's disposable, closes the dialog and answers the callback once.
 */
package com.nio.paymentv2.ui.fragment

import android.app.Activity
import com.nio.paymentsdk.net.INetCallBack
import com.nio.paymentv2.bean.QueryOrderPayMethodBean
import com.swwx.paymax.PayResult
import com.swwx.paymax.PaymaxCallback
import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * The pay fragment's poll of one transaction: each countdown step asks the back end; paid
 * ("SUCCESS") stops the poll and answers success, and a countdown that runs out answers that the
 * payment failed (not paid). The fragment's disposable is kept while the poll runs and cleared at
 * its end, and the loading dialog goes away.
 */
internal class QueryPayResultObserver(
    private val fragment: CommPayFragment,
    private val merchantNo: String,
    private val transactionNo: String?,
    private val terminalType: String,
    private val callback: PaymaxCallback
) : Observer<Long> {
    /**
     * Set by the first finish; requests are asynchronous, so an answer can still arrive after the
     * countdown ended, and this flag makes it do nothing.
     */
    private var finished = false

    override fun onSubscribe(d: Disposable) {
        fragment.setPayResultDisposable(d)
    }

    override fun onNext(t: Long) {
        val accessor = fragment.payAccessor ?: return
        // A missing transaction number is sent as an empty string.
        accessor.queryPayResult(merchantNo, transactionNo ?: "", terminalType,
            object : INetCallBack<QueryOrderPayMethodBean.NSPayDetail> {
                override fun onSuccess(t: QueryOrderPayMethodBean.NSPayDetail) {
                    if (!finished && "SUCCESS" == t.payStatus) {
                        // Disposing the countdown stops further ticks, so onComplete does not also
                        // report "not paid".
                        fragment.getPayResultDisposable()?.dispose()
                        finish(PayResult.makeResult(PayResult.CODE_SUCCESS, 0, Activity.RESULT_OK, t.payStatus))
                    }
                }

                // A failed request is ignored; the next tick asks again.
                override fun onFail(t: Throwable) {}
            })
    }

    override fun onError(e: Throwable) {
        finish(PayResult.makeResult(PayResult.CODE_FAIL, 0, Activity.RESULT_CANCELED, e.message))
    }

    override fun onComplete() {
        finish(PayResult.makeResult(PayResult.CODE_FAIL, 0, Activity.RESULT_CANCELED, "not paid"))
    }

    private fun finish(result: PayResult) {
        if (finished) return
        finished = true
        fragment.setPayResultDisposable(null)
        fragment.dismissLoading()
        callback.onPayFinished(result)
    }
}

/*
 * The order arrives as a parcelable extra and fills the header; the transfer button queries the
 * order again by merchant and pay order number and decides from the fresh unpaid amount.
 */
package com.nio.paymentv2.ui.activity

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import com.nio.paymentsdk.R
import com.nio.paymentsdk.base.BaseActivity
import com.nio.paymentsdk.net.INetCallBack
import com.nio.paymentsdk.utils.TextFormatUtils
import com.nio.paymentv2.PaymentSdk
import com.nio.paymentv2.bean.QueryOrderPayMethodBean
import org.json.JSONObject

/**
 * Paying by wire transfer: shows the order and the amount to transfer. "Transferred" asks the back
 * end for the order again; only an order with nothing left unpaid closes the screen with
 * RESULT_OK, otherwise it says the transfer has not arrived.
 */
class TelegraphV2Activity : BaseActivity() {
    /**
     * Read lazily from the "payTelegraphRequestInfo" extra; null when the extra is missing.
     */
    private val info by lazy { intent.getParcelableExtra<QueryOrderPayMethodBean>("payTelegraphRequestInfo") }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fd_pay_activity_telegraph)
        // The outside order number is shown when present, otherwise the pay order number.
        findViewById<TextView>(R.id.tv_order_no).text = info?.outOrderNo ?: info?.payOrderNo
        // An unpaid amount of 980 shows as "980.00"; without an order it shows zero.
        findViewById<TextView>(R.id.tv_pay_amount).text = getString(R.string.fd_pay_nio_pay_amount,
            TextFormatUtils.moneyFormat(info?.getUnpaidCash() ?: 0.0))
        findViewById<android.view.View>(R.id.btn_pay_back).setOnClickListener { finish() }
        findViewById<android.view.View>(R.id.btn_transferred).setOnClickListener { checkTransfer() }
    }

    private fun checkTransfer() {
        // Without an order, the button does nothing.
        val bean = info ?: return
        showLoading()
        val query = JSONObject().put("merchantNo", bean.merchantNo).put("payOrderNo", bean.payOrderNo)
        PaymentSdk.getInstance().queryOrderAndMethod(query, object : INetCallBack<QueryOrderPayMethodBean> {
            override fun onSuccess(t: QueryOrderPayMethodBean) {
                hideLoading()
                // Zero or less left unpaid counts as paid: 0.0 closes the screen, while 0.01 keeps
                // it open.
                if (t.getUnpaidCash() <= 0.0) {
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    // The screen stays open, so the button can be pressed again.
                    showErrorMsg(IllegalStateException(getString(R.string.fd_pay_transfer_not_arrived)))
                }
            }

            override fun onFail(t: Throwable) {
                hideLoading()
                // A failed query also leaves the screen open, with no result set.
                showErrorMsg(t)
            }
        })
    }
}

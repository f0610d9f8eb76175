/*
 * Hosts a payment order query and reports its outcome to the caller. The companion starts it with
 * a merchant number, a pay order number and optional channel data. onCreate reads these from the
 * intent extras, or failing that from the launching URI's query, then asks PaymentSdk to query the
 * order. The pay callbacks and the back button all end in finishWithResult, which returns an
 * outcome string plus the channel values and closes the activity.
 */
package com.pelvilio.life.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import com.nio.paymentsdk.base.BaseActivity
import com.nio.paymentsdk.base.INioPayCallBack
import com.nio.paymentv2.PaymentSdk
import com.nio.paymentv2.bean.PayParams
import com.swwx.paymax.PayResult
import com.pelvilio.life.R

class AppointmentPayActivity : BaseActivity(), INioPayCallBack {
    private var merchantNo: String? = null
    private var payOrderNo: String? = null
    private var channel: String? = null
    private var idInChannel: String? = null

    private fun queryOrder() {
        showLoading()
        val builder = PayParams.Builder()
        builder.setMerchantNo(merchantNo)
        builder.setPayOrderNo(payOrderNo)
        builder.setTerminalType("APP")
        builder.setSource("NIOAPP_Android")
        PaymentSdk.getInstance().queryPayOrder(
            this,
            builder.build(),
            PayOrderCallback(this)
        )
    }

    private fun finishWithResult(str: String?) {
        val intent = Intent()
        intent.putExtra("result", str)
        intent.putExtra("channel", channel)
        intent.putExtra("idInChannel", idInChannel)
        // -1 is Activity.RESULT_OK, so every outcome, cancel included, arrives as OK. The caller
        // tells outcomes apart only by the result extra.
        setResult(-1, intent)
        finish()
    }

    private fun readIntentParams() {
        if (intent == null) {
            finish()
            return
        }
        merchantNo = intent.getStringExtra("merchantNo")
        payOrderNo = intent.getStringExtra("payOrderNo")
        channel = intent.getStringExtra("channel")
        idInChannel = intent.getStringExtra("idInChannel")
        // The URI fallback overwrites all four fields, so channel extras are dropped whenever
        // either order field is missing. With no data URI, all four become null.
        if (TextUtils.isEmpty(merchantNo) || TextUtils.isEmpty(payOrderNo)) {
            val data: Uri? = getIntent().getData()
            merchantNo = data?.getQueryParameter("merchantNo")
            payOrderNo = data?.getQueryParameter("payOrderNo")
            channel = data?.getQueryParameter("channel")
            idInChannel = data?.getQueryParameter("idInChannel")
        }
        // If neither source supplied both order fields, the activity closes without setting a
        // result.
        if (TextUtils.isEmpty(merchantNo) || TextUtils.isEmpty(payOrderNo)) {
            finish()
        }
    }

    override fun onBackPressed() {
        finishWithResult("cancel")
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_pay_appointment)
        readIntentParams()
        queryOrder()
    }

    fun onPayCanceled(payResult: PayResult?) {
        finishWithResult("cancel")
    }

    fun onPayFailed(payResult: PayResult?) {
        finishWithResult("failure")
    }

    /**
     * onPayFinished and onPaySucceed both report success; only onPayFailed reports failure.
     */
    override fun onPayFinished(payResult: PayResult?) {
        finishWithResult("success")
    }

    fun onPaySucceed(payResult: PayResult?) {
        finishWithResult("success")
    }

    companion object {
        @JvmStatic
        fun start(context: Context, str: String?, str2: String?, i: Int) {
            // Passing empty strings rather than null means the channel and idInChannel extras are
            // always present, as empty values.
            startWithChannel(context, str, str2, "", "", i)
        }

        fun startWithChannel(
            context: Context,
            str: String?,
            str2: String?,
            str3: String?,
            str4: String?,
            i: Int
        ) {
            val intent = Intent(context, AppointmentPayActivity::class.java)
            if (str != null) {
                intent.putExtra("merchantNo", str)
            }
            if (str2 != null) {
                intent.putExtra("payOrderNo", str2)
            }
            if (str3 != null) {
                intent.putExtra("channel", str3)
            }
            if (str4 != null) {
                intent.putExtra("idInChannel", str4)
            }
            // Only an Activity context can receive a result. Other contexts start the screen
            // without one, and the request code i goes unused.
            if (context is Activity) {
                context.startActivityForResult(intent, i)
            } else {
                context.startActivity(intent)
            }
        }
    }
}

/*
 * Base fragment for payment screens. In onCreate it reads a QueryOrderPayMethodBean from the
 * "payInfo" argument, and the other methods build on it: they fill a NioPayV2LinearLayout with its
 * pay modes, build a PayRequestInfo from its unpaid cash and supply merchant data for result
 * polling. When a channel returns, handlePayResult decides whether to poll the order via
 * queryPayResult, and that poll is skipped while payResultDisposable is set. Remittance-style
 * channels open TelegraphV2Activity, and a RESULT_OK reply is turned into a success PayResult for
 * payCallBack. The loading dialog and the disposable are released in onDestroy, the cache in
 * onDestroyView, and the accessor and callback in onDetach.
 */
package com.nio.paymentv2.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.nio.fd.uikit.dilaog.loaddialog.LoadingDialog
import com.nio.paymentsdk.Logger
import com.nio.paymentsdk.NioPaySdk
import com.nio.paymentsdk.base.INioPayCallBack
import com.nio.paymentsdk.bean.PayRequestInfo
import com.nio.paymentsdk.emum.PayModeEnum
import com.nio.paymentsdk.mvp.PayContract
import com.nio.paymentsdk.ui.view.NioPayV2LinearLayout
import com.nio.paymentsdk.utils.RxCountDown
import com.nio.paymentv2.bean.QueryOrderPayMethodBean
import com.nio.paymentv2.dao.PayAccessor
import com.nio.paymentv2.ui.activity.TelegraphV2Activity
import com.swwx.paymax.PayResult
import com.swwx.paymax.PaymaxCallback
import io.reactivex.disposables.Disposable
import org.json.JSONException
import org.json.JSONObject
import java.math.BigDecimal

abstract class CommPayFragment : Fragment(), PayContract.IPayView, NioPayV2LinearLayout.IOnChannelChange {

    companion object {
        const val REQUEST_CODE_TELEGRAPH = 20
    }

    var payAccessor: PayAccessor? = PayAccessor()
    var payMethodInfo: QueryOrderPayMethodBean?=null
    var payCallBack: INioPayCallBack? = null
    /**
     * Defaults to "wechat_app" until a subclass changes it, and is sent to TelegraphV2Activity as
     * the "channel" extra.
     */
    var payChannel = "wechat_app"
    private var payResultDisposable: Disposable? = null
    private var loadingDialog: LoadingDialog? =null
    /**
     * Set by handlePayResult, and true only after a result with code 4104 or 3000.
     */
    private var payResultHandle=false
    private var cacheMap: HashMap<Any, Any>? = null

    fun getPayResultDisposable(): Disposable? {
        return payResultDisposable
    }
    /**
     * Returns "" when result is not parseable JSON, has no transactionNo key, or holds JSON null
     * there; e.g. {"transactionNo":null} gives "" while {"transactionNo":"T1"} gives "T1".
     */
    open fun parseTransactionNo(result: String?): String {

        try {

            val jsonObject = JSONObject(result)
            if (jsonObject.has("transactionNo") && !jsonObject.isNull("transactionNo")) {
                return jsonObject.optString("transactionNo")
            }

        } catch (e: JSONException) {
            e.printStackTrace()
        }

        return ""

    }

    /**
     * The WECHAT fallback applies only when payModeList is null, and an empty list adds nothing;
     * setFirstSelect runs after both lists have been added.
     */
    fun addPayMethods(payMethodView: NioPayV2LinearLayout) {
        payMethodInfo?.payModeList?.let {
            for (model in it) {
                payMethodView.addPayMethod(PayModeEnum.getPayType(model.payMode ?: ""))
            }
        }?: run {
            payMethodView.addPayMethod(PayModeEnum.WECHAT)
        }



        payMethodInfo?.otherPayModeList?.let {
            for (model in it) {
                payMethodView.addOtherPayMethod(PayModeEnum.getPayType(model.payMode ?: ""))
            }
        }

        payMethodView.setFirstSelect()



    }
    fun setPayResultDisposable(disposable: Disposable?) {
        this.payResultDisposable = disposable
    }
    /**
     * The loading dialog is shown before the guard, so a call made while payResultDisposable is
     * set only shows the dialog; a null merchantNo or terminalType is sent as "".
     */
    fun queryPayResult(transactionNo: String?,callback: PaymaxCallback) {
        showLoading()
        if (payResultDisposable != null) return
        val merchantNo = payMethodInfo?.merchantNo?:""
        val terminalType = payMethodInfo?.terminalType?:""
        RxCountDown.countdown(3).subscribe(
            QueryPayResultObserver(this,
                merchantNo, transactionNo, terminalType, callback)
        )
    }
    fun setPayResultHandled(value:Boolean) {
        payResultHandle=value
    }
    /**
     * Returns true when it takes over the result: for codes 4104 and 3000 it only logs when
     * channel is -2 and otherwise starts polling; any other code clears the handled flag and
     * returns false so the caller handles it.
     */
    fun handlePayResult(payResult: PayResult, transactionNo: String?, callback: PaymaxCallback): Boolean {
        val code = payResult.code
        // No callback from the pay channel: poll the order state instead
        if (code == 4104 || code ==
            3000
        ) {
            setPayResultHandled(true)
            if (-2 == payResult.channel) {
                Logger.a("CODE_CHANNEL_ALI_WAIT")
            } else {
                Logger.a("CODE_ERROR_NO_CALL_BACK")
                queryPayResult(transactionNo, callback)
            }
            return true
        } else {
            setPayResultHandled(false)
            return false
        }
    }

    fun getPayResultHandled(): Boolean {
        return payResultHandle
    }

    fun isRemittanceChannel(channel: String): Boolean {
        return channel == "remittance" ||channel == "second_account_bank"
    }
    fun startTelegraphActivity() {
        val intent = Intent(activity, TelegraphV2Activity::class.java)
        // The cast works because payMethodInfo was read with getParcelable; a null payMethodInfo
        // becomes a null extra.
        intent.putExtra("payTelegraphRequestInfo", payMethodInfo as Parcelable?)
        intent.putExtra("channel", payChannel)
        // The request is started on the host activity, so its reply goes to the activity's
        // onActivityResult first.
        activity?.startActivityForResult(intent, REQUEST_CODE_TELEGRAPH)
    }

    open fun buildPayRequestInfo(): PayRequestInfo {
        val requestInfoBuilder = PayRequestInfo.Builder()
         // Amount stays unset when unpaidCash is null.
         payMethodInfo?.getUnpaidCashString()?.let {
             // The string is parsed through BigDecimal, e.g. "12.50" gives 12.5.
             requestInfoBuilder.setAmount(BigDecimal(it).toDouble())
         }
        return requestInfoBuilder.build()
    }
    /**
     * Creates the dialog once as non-cancelable and then reuses it; nothing is shown while the
     * fragment has no activity.
     */
    open fun showLoading() {
        loadingDialog?: kotlin.run {
            loadingDialog=activity?.let { LoadingDialog(it) }
            loadingDialog?.setCancelable(false)
        }
        loadingDialog?.let {
            if (!it.isShowing)
                it.show()
        }

    }
    open fun dismissLoading() {
        loadingDialog?.dismiss()
    }
    open fun clearCache() {
        cacheMap?.clear()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE_TELEGRAPH) {
            if (resultCode==Activity.RESULT_OK) {
                val callBackInfo = PayResult.makeResult(2000,
                    60,
                    Activity.RESULT_OK, "支付成功")
                // The amount is rebuilt from payMethodInfo, so it is left unset when there is no
                // unpaid cash.
                callBackInfo.amount = buildPayRequestInfo().amount
                payCallBack?.onPayFinished(callBackInfo)
            }
        }
    }
    /**
     * The SDK is initialised before the arguments are read, and payMethodInfo stays null when
     * there is no "payInfo" argument.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity?.let {
            NioPaySdk.getInstance().initPaySdk(it)
        }
        arguments?.let {
            payMethodInfo = it.getParcelable("payInfo")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        loadingDialog?.let {
            it.dismiss()
            loadingDialog=null
        }
        if (this.payResultDisposable != null) {
            payResultDisposable?.dispose()
            payResultDisposable = null
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onDetach() {
        // Only the reference is dropped, and payCallBack is cleared after super.onDetach.
        payAccessor?.let {
            payAccessor=null
        }
        super.onDetach()
        payCallBack = null
    }

}

/*
 * Serves as the payment SDK's single entry point, and most of its public methods pass their
 * arguments straight to one shared PayAccessor and return results through the caller's callback.
 * queryPayOrder builds a JSON request from PayParams and routes it through queryOrderAndMethod,
 * using a QueryPayOrderCallBack that also gets the host context as its INioPayCallBack listener.
 * getPayFragment picks a multi- or single-payment fragment from the returned bean, and
 * queryPayResult starts an RxCountDown observed by QueryPayResultObserver. applicationContext
 * stays null until initPaySdk is called, and envIsProd is fixed when the instance is built.
 */
package com.nio.paymentv2

import android.content.Context

import androidx.annotation.Keep

import com.nio.fd.domain.Env
import com.nio.fd.domain.EnvManager
import com.nio.paymentsdk.base.INioPayCallBack
import com.nio.paymentsdk.bean.AutoPayChannelBean
import com.nio.paymentsdk.bean.AutoPayChannelInfo
import com.nio.paymentsdk.bean.PayManagerListBean
import com.nio.paymentsdk.bean.PaySignBean
import com.nio.paymentsdk.bean.PaySignListBean
import com.nio.paymentsdk.net.INetCallBack
import com.nio.paymentsdk.net.ITokenProvider
import com.nio.paymentsdk.utils.RxCountDown
import com.nio.paymentv2.bean.PayParams
import com.nio.paymentv2.bean.QueryOrderPayMethodBean
import com.nio.paymentv2.dao.PayAccessor
import com.nio.paymentv2.net.IPayOrderInfoCallBack
import com.nio.paymentv2.ui.fragment.CommPayFragment
import com.nio.paymentv2.ui.fragment.MultiPayFragment
import com.nio.paymentv2.ui.fragment.SinglePayFragment

import io.reactivex.disposables.Disposable

import org.json.JSONException
import org.json.JSONObject

/**
 * The constructor is internal, so code outside the module reaches the instance only through
 * getInstance.
 */
@Keep
public class PaymentSdk internal constructor() {
    /**
     * One accessor serves every delegating call on this instance.
     */
    val accessor = PayAccessor()
    /**
     * queryPayResult returns early while this holds a value, so a new countdown cannot start until
     * it is set back to null.
     */
    var disposable: Disposable? = null
    var tokenProvider: ITokenProvider? = null

    var envIsProd = true

    /**
     * The environment is read once, at construction, so a later environment change does not update
     * envIsProd; any environment other than Env.PROD gives false.
     */
    init {
        if (EnvManager.getEnv() != Env.PROD) {
            envIsProd = false
        }
    }

    /**
     * The setter is private, so the only way to set this is initPaySdk; the getter returns the
     * field unchanged, including null.
     */
    var applicationContext: Context? = null
        get() {
            return if (field == null) {
                null
            } else field
        }
        private set

    /**
     *商户代扣协议查询
     */
    fun agreementQuery(userAccount: String, signMode: String, terminalType: String, callBack: INetCallBack<PaySignBean>) {
        accessor.queryAgreement(userAccount, signMode, terminalType, callBack)
    }

    /**
     *商户代扣协议签约
     */
    fun agreementSign(userAccount: String, signMode: String, terminalType: String, callBack: INetCallBack<PaySignBean>) {
        accessor.signAgreement(userAccount, signMode, terminalType, callBack)
    }

    /**
     * 代扣协议解约
     */
    fun agreementUnSign(userAccount: String, signMode: String, terminalType: String, callBack: INetCallBack<PaySignBean>) {
        accessor.unsignAgreement(userAccount, signMode, terminalType, callBack)
    }

    fun getPayCredential(jsonObject: JSONObject, callBack: INetCallBack<String>) {
        accessor.queryPayCredential(jsonObject, callBack)
    }

    /**
     * A null bean gives null; isMorePayment equal to "Y" selects MultiPayFragment, and any other
     * value, null included, selects SinglePayFragment.
     */
    fun getPayFragment(paymentBean: QueryOrderPayMethodBean?): CommPayFragment? {
        return paymentBean?.let {
            if ("Y" == paymentBean.isMorePayment) {
                MultiPayFragment.newInstance(paymentBean)
            } else {
                SinglePayFragment.newInstance(paymentBean)
            }
        }
    }

    companion object {
        fun getInstance() = SingletonHolder.getInstance()
    }

    /**
     * 初始化SDK
     */
    fun initPaySdk(context: Context) {
        // Keeping the application context rather than the passed one avoids holding an Activity
        // beyond its lifetime.
        applicationContext = context.applicationContext
    }

    /**
     * 开、关自动付款
     */
    fun openCloseAutoPay(userAccount: String, sceneCode: String, autoPay: Boolean, callBack: INetCallBack<AutoPayChannelInfo>) {
        accessor.openCloseAutoPay(userAccount, sceneCode, autoPay, callBack)
    }

    /**
     * 接口描述:查询自动付款列表信息接口
     */
    fun queryAutoPayList(userAccount: String, sceneCode: String, callBack: INetCallBack<List<AutoPayChannelBean>?>) {
        accessor.queryAutoPayList(userAccount, sceneCode, callBack)
    }

    /**
     * 查询便捷订单接口
     */
    fun queryOrderAndMethod(jsonObject: JSONObject?, callBack: INetCallBack<QueryOrderPayMethodBean>?) {
        accessor.queryOrderAndMethod(jsonObject, callBack)
    }

    /**
     * 查询便捷订单接口
     */
    fun queryPayOrder(context: Context, params: PayParams?, back: IPayOrderInfoCallBack<QueryOrderPayMethodBean>?) {
        // The context doubles as the payment listener, so one that does not implement
        // INioPayCallBack fails with a RuntimeException before any request is sent.
        if (context !is INioPayCallBack) {
            throw RuntimeException("$context must implement INioPayCallBack")
        }
        val mListener = context
        // Only non-null PayParams fields become keys; with params null the request is an empty
        // JSON object.
        val jsonObject = JSONObject()
        try {
            params?.merchantNo?.let {
                jsonObject.put("merchantNo", it)
            }
            params?.payOrderNo?.let {
                jsonObject.put("payOrderNo", it)
            }
            params?.userAccount?.let {
                jsonObject.put("userAccount", it)
            }
            params?.terminalType?.let {
                jsonObject.put("terminalType", it)
            }
            params?.scene?.let {
                jsonObject.put("scene", it)
            }
            params?.signScene?.let {
                jsonObject.put("signScene", it)
            }
            params?.signStatus?.let {
                jsonObject.put("signStatus", it)
            }
        } catch (e: JSONException) {
            // A JSON error is only printed, and the request is still sent with whatever keys were
            // already added.
            e.printStackTrace()
        }
        queryOrderAndMethod(jsonObject, QueryPayOrderCallBack(this,mListener, params, back))
    }

    /**
     * 支付中页面查询支付API
     */
    fun queryPayResult(queryOrderPayMethodBean: QueryOrderPayMethodBean, mListener: INioPayCallBack) {
        if (disposable != null) {
            return
        }
        // RxCountDown.countdown(5) drives the observer, which gets this SDK so it can work with
        // its shared state.
        RxCountDown.countdown(5).subscribe(QueryPayResultObserver(this,queryOrderPayMethodBean, mListener))
    }

    /**
     * 获取代签约签约状态
     */
    fun queryPaySignMode(userAccount: String, terminalType: String, callBack: INetCallBack<PaySignListBean>) {
        accessor.querySignMode(userAccount, terminalType, callBack)
    }

    /**
     * 设置页面查询
     */
    fun querySettingList(version: String, userAccount: String, signTerminalType: String, callBack: INetCallBack<PayManagerListBean>) {
        accessor.querySettingList(version, userAccount, signTerminalType, callBack)
    }

    /**
     * 自动付款排序
     */
    fun sortAutoPay(userAccount: String, sceneCode: String, channels: Array<Int>, callBack: INetCallBack<Void?>) {
        accessor.sortAutoPay(userAccount, sceneCode, channels, callBack)
    }

}

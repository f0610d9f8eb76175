/*
 * Holds the order-and-payment-method response and can pass it between components as a Parcelable.
 * Cash amounts are stored as strings: getPaidCash and getUnpaidCash convert them through
 * BigDecimal to doubles and give 0.0 when unset, while the String getters return the raw value.
 * getPayTradeJson combines the order fields with a chosen pay mode and amount into a trade request
 * body. The Parcel constructor reads fields in the same order writeToParcel writes them, and
 * payModeList, otherPayModeList and nsPayDetail are not written, so they are null on a parceled
 * copy.
 */
package com.nio.paymentv2.bean

import android.os.Parcel
import android.os.Parcelable

import java.math.BigDecimal

import org.json.JSONException
import org.json.JSONObject

/**
 * 接口描述:查询支付订单和支付方式接口返回值
 */
class QueryOrderPayMethodBean() :Parcelable{
    //商户号
    var merchantNo: String? = null
    //订单号
    var outOrderNo: String? = null
    //支付单号
    var payOrderNo: String? = null
    //是否支持多支付
    var isMorePayment: String? = null
    //币种
    var currency: String? = null
    //支付金额
    var cashAmount: String? = null
    //输入金额上限
    var limitInputAmount: Double? = null

    //已支付金额
    private var paidCash: String? = null

    /**
     * BigDecimal parses the string exactly before conversion, e.g. "12.50" gives 12.5; a
     * non-numeric string makes the constructor throw NumberFormatException.
     */
    fun getPaidCash():Double{
        val paidCash = this.paidCash
        if (paidCash != null){
            return BigDecimal(paidCash).toDouble()
        }
        return 0.0
    }

    fun getPaidCashString(): String? {
        return paidCash
    }

    fun setPaidCash(paidCash: String?) {
        this.paidCash = paidCash
    }

    //未支付金额
    private var unpaidCash: String? = null

    /**
     * Same conversion as getPaidCash, so an unset value reads as 0.0 and "0.30" reads as 0.3.
     */
    fun getUnpaidCash():Double{
        val unpaidCash = this.unpaidCash
        if (unpaidCash != null){
            return BigDecimal(unpaidCash).toDouble()
        }
        return 0.0
    }

    fun getUnpaidCashString(): String? {
        return unpaidCash
    }

    fun setUnpaidCash(unpaidCash: String?) {
        this.unpaidCash = unpaidCash
    }

    //已支付数量
    var paidCredit: Int? = 0
    //未支付数量
    var unpaidCredit: Int? = 0
    //前端类型
    var terminalType: String? = null
    //来源
    var source: String? = null

    /**
     * Sent in the trade JSON under the key "scene".
     */
    var sence: String? = null

    //下单机构码值
    var payModeList: List<PayModeListBean>? = null

    //其他下单机构码值
    var otherPayModeList: List<PayModeListBean>? = null

    //支付下单信息
    var nsPayDetail: NSPayDetail? = null
    //1/2 判断 2是支持多支付，1是不支持多支付
    var nsFlag: String? = null

    //签约场景（预签约）
    var signScene: String? = null
    //签约状态（查询预签约）
    var signStatus: String? = null
    //签约终端（查询预签约）
    var signTerminalType: String? = null


    class NSPayDetail {
        var payTransaction: String? = null //下单完成返回交易号
        var payStatus: String? = null //下单完后状态

    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * readValue followed by a safe cast gives null when a null was written, so the nullable Int
     * and Double fields keep null across the round trip.
     */
    constructor(parcel: Parcel) : this() {
        merchantNo = parcel.readString()
        outOrderNo = parcel.readString()
        payOrderNo = parcel.readString()
        isMorePayment = parcel.readString()
        currency = parcel.readString()
        cashAmount = parcel.readString()
        paidCash = parcel.readString()
        unpaidCash = parcel.readString()
        paidCredit = parcel.readValue(Int::class.java.classLoader) as? Int
        unpaidCredit = parcel.readValue(Int::class.java.classLoader) as? Int
        terminalType = parcel.readString()
        source = parcel.readString()
        sence = parcel.readString()
        limitInputAmount = parcel.readValue(Double::class.java.classLoader) as? Double
        signScene = parcel.readString()
        signStatus = parcel.readString()
        signTerminalType = parcel.readString()
        nsFlag = parcel.readString()
    }

    /**
     * merchantNo and payOrderNo are skipped when null; the other keys are put as they are, and
     * org.json's put with a null value removes the key, so those end up absent too.
     */
    fun getPayTradeJson(paymode: String, cashamount: String?): JSONObject {
        val jsonObject = JSONObject()
        try {
            merchantNo?.let {
                jsonObject.put("merchantNo", it)
            }
            payOrderNo?.let {
                jsonObject.put("payOrderNo", it)
            }
            jsonObject.put("payMode", paymode)
            jsonObject.put("source", source)
            jsonObject.put("amount", cashamount)
            jsonObject.put("scene", sence)
            jsonObject.put("terminalType", terminalType)
            jsonObject.put("signScene", signScene)
            jsonObject.put("signStatus", signStatus)
            jsonObject.put("signTerminalType", signTerminalType)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jsonObject
    }

    /**
     * The write order must match the Parcel constructor's read order field for field, or values
     * land in the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(merchantNo)
        parcel.writeString(outOrderNo)
        parcel.writeString(payOrderNo)
        parcel.writeString(isMorePayment)
        parcel.writeString(currency)
        parcel.writeString(cashAmount)
        parcel.writeString(paidCash)
        parcel.writeString(unpaidCash)
        // writeValue records a type tag with the value, which lets readValue restore null or an
        // Int.
        parcel.writeValue(paidCredit)
        parcel.writeValue(unpaidCredit)
        parcel.writeString(terminalType)
        parcel.writeString(source)
        parcel.writeString(sence)
        parcel.writeValue(limitInputAmount)
        parcel.writeString(signScene)
        parcel.writeString(signStatus)
        parcel.writeString(signTerminalType)
        parcel.writeString(nsFlag)
    }

    /**
     * Named CREATOR so the Parcelable framework finds it as the static CREATOR field when
     * unparceling.
     */
    companion object CREATOR : Parcelable.Creator<QueryOrderPayMethodBean> {
        override fun createFromParcel(parcel: Parcel): QueryOrderPayMethodBean {
            return QueryOrderPayMethodBean(parcel)
        }

        /**
         * The returned array is filled with nulls, as the framework requires.
         */
        override fun newArray(size: Int): Array<QueryOrderPayMethodBean?> {
            return arrayOfNulls(size)
        }
    }


}

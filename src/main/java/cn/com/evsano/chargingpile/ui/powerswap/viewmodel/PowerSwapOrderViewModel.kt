/*
 * Loads a power-swap order into LiveData and keeps orderUIData, the screen's shared state, in step
 * with every successful load. The calls that return LiveData run their subscriptions in
 * disposables, which onCleared clears, so pending loads stop when the view model goes away. The
 * calls that return an Observable start nothing themselves and leave threading and disposal to the
 * caller.
 */
package cn.com.evsano.chargingpile.ui.powerswap.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.evsano.base.Rx2Helper
import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.chargingmap.service.model.InvoiceType
import cn.com.evsano.chargingpile.data.api.PEApi
import cn.com.evsano.chargingpile.data.model.ChargingOrderPay
import cn.com.evsano.chargingpile.data.model.CouponPrice
import cn.com.evsano.chargingpile.data.model.PowerSwapOrderDetail
import cn.com.evsano.chargingpile.ui.powerswap.viewdata.SwapOrderUIData
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable

/**
 * The power-swap order screen's calls: the order detail (turned into the screen's texts), paying
 * it (with or without a coupon), the coupon's price and the pay status the screen polls.
 */
class PowerSwapOrderViewModel : ViewModel() {

    /**
     * Written only by updateOrderUIData; a null detail leaves the last value in place.
     */
    val orderUIData = MutableLiveData<SwapOrderUIData?>()

    private val disposables = CompositeDisposable()

    /** Loads the order; the screen's texts follow it. Emits null when the load fails. */
    fun getOrderDetail(orderId: String?): LiveData<PowerSwapOrderDetail?> {
        val result = MutableLiveData<PowerSwapOrderDetail?>()
        // A null id fails at once without a network call and is reported as null, just like a
        // failed load.
        if (orderId == null) {
            result.value = null
            return result
        }
        disposables.add(PEApi.fetchPowerSwapOrderDetail(orderId)
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe({ detail ->
                    updateOrderUIData(detail)
                    result.value = detail
                }, { result.value = null }))
        return result
    }

    fun updateOrderUIData(detail: PowerSwapOrderDetail?) {
        if (detail != null) {
            orderUIData.value = SwapOrderUIData.from(detail)
        }
    }

    /** Pays the whole order in cash; emits the payment, or null when the back end refuses it. */
    fun payByCashOrder(orderId: String?, serialNum: String?, payType: Int): LiveData<ChargingOrderPay?> {
        // A fresh LiveData is made for each call, so each payment attempt is observed on its own.
        val result = MutableLiveData<ChargingOrderPay?>()
        disposables.add(PEApi.payOrder(orderId, payType, serialNum, orderId)
                .compose(Rx2Helper.handleResult())
                .compose(Rx2Helper.applySchedulers())
                .subscribe({ result.value = it }, { result.value = null }))
        return result
    }

    /** Opens the payment; the invoice title travels as the serial number the pay manager holds. */
    fun payPowerSwapOrder(orderId: String?, payType: Int, invoiceType: InvoiceType, title: String,
                          serialNum: String?, couponId: String?): Observable<BaseModel<ChargingOrderPay>> {
        // Without a coupon id the plain pay call is used, otherwise the coupon call is given the
        // id; no schedulers are applied to the returned Observable.
        return if (couponId == null) PEApi.payOrder(orderId, payType, serialNum, orderId)
        else PEApi.payOrderWithCoupon(orderId, payType, serialNum, couponId, orderId)
    }

    fun calculateCouponPrice(params: Map<String, String?>, orderId: String?): Observable<BaseModel<CouponPrice>> {
        // Passed straight through; nothing is sent until the caller subscribes.
        return PEApi.fetchCouponPrice(params, orderId)
    }

    fun queryPayStatus(orderId: String?): Observable<BaseModel<PowerSwapOrderDetail>> {
        // Passed straight through; each subscription by the caller sends one status query.
        return PEApi.queryPowerOrderStatus2(orderId)
    }

    override fun onCleared() {
        disposables.clear()
    }
}

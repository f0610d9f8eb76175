/*
 * A private constructor leaves the companion's INSTANCE as the only repository. Each method maps
 * one VomApi call through unwrap. queryBills alone post-processes the result, and that step runs
 * after observeOn, on the main thread.
 */
package com.nio.vom.dao.v2

import com.google.gson.JsonObject
import com.nio.vom.dao.VomApi
import com.nio.vom.feature.bill.list.BillsModel
import com.nio.vomcore.VomCore
import com.nio.vomuicore.utils.SharedPreferenceUtils
import com.nio.vomuicore.utils.context.App
import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.data.api.NIONetwork
import com.nio.core.http.exception.BaseException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The bill service's list calls: answers unwrapped from BaseModel (a failure becomes a
 * BaseException) and delivered on the main thread.
 */
class DataRepositoryImp private constructor() {
    /**
     * A service is requested from NIONetwork on every call rather than kept.
     */
    private fun api() = NIONetwork.getInstance().createService(VomApi::class.java)

    /**
     * A failed model throws inside map, and RxJava passes that to onError. A successful model with
     * null data also ends in onError, because RxJava 2 rejects null items.
     */
    private fun <T> unwrap(call: Observable<BaseModel<T>>): Observable<T> = call.map {
        if (!it.isSuccess) throw BaseException(it.resultCode, it.message)
        it.data
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    /**
     * A page of bills older than params' currentTime (all from the newest when it is empty). The
     * auto-deduction tip is left out once the signed-in user dismissed it.
     */
    fun queryBills(params: JsonObject): Observable<BillsModel> = unwrap(api().queryBills(params)).map { model ->
        val hidden = App.getContext()?.let {
            // The flag is kept per signed-in account by putting userAccount into the key. It
            // defaults to false, as it also does when the App context is null.
            SharedPreferenceUtils.getBoolean(it, "isHideAutoDeductionTips_${VomCore.getInstance().userAccount}", false)
        } ?: false
        // This step only hides the tip: a false flag leaves whatever the server sent, so the tip
        // cannot be switched on here.
        if (hidden) model.isShowAutoDeductionTip = false
        model
    }

    /** The periods an aggregated bill covers. */
    fun getBillPeriod(billId: String): Observable<com.nio.vom.feature.bill.battery.period.BillPeriod> = unwrap(api().getBillPeriod(billId))

    /** The service equities of a vehicle, with the owner's and the vehicle's usage. */
    fun getServiceEquity(vehicleId: String): Observable<com.nio.vom.domian.bean.ServiceEquityBean> = unwrap(api().getServiceEquity(vehicleId))

    /** What claiming a vehicle's charging-pile equity gives. */
    fun getChargePileConfirm(vin: String): Observable<com.nio.vom.domian.bean.FirstChargePileConfirmBean> = unwrap(api().getChargePileConfirm(vin))

    /** Claims a vehicle's charging-pile equity; the answer is the alert to show. */
    fun confirmChargePile(vin: String): Observable<com.nio.vom.domian.bean.FirstChargePileConfirmBean.AlertBean> = unwrap(api().confirmChargePile(vin))

    /**
     * Holds the single instance, created when the companion is first used.
     */
    companion object {
        private val INSTANCE = DataRepositoryImp()

        fun getInstance(): DataRepositoryImp = INSTANCE
    }
}

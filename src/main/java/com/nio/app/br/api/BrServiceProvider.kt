/*
 * Gives each battery-rental order call a typed Observable. Calls that answer an object go through
 * data(), and calls that only succeed or fail go through done(), so refusals surface as
 * NServiceException errors.
 */
package com.nio.app.br.api

import com.nio.app.br.bean.PickupStationsBean
import com.nio.app.br.bean.request.BrSwapBody
import com.nio.app.br.bean.response.BrLocation
import com.nio.app.br.bean.response.BrPayRes
import com.nio.app.br.bean.response.BrPreRelentRes
import com.nio.app.br.bean.response.BrSwapRes
import com.nio.app.br.bean.response.order.BrOrderDetail
import com.nio.app.br.comm.vhm.ServicePhase
import io.reactivex.Observable

/** The order calls of battery rental. */
object BrServiceProvider {

    fun createOrder(vehicleId: String, resourceId: String?, returnTime: Long?): Observable<BrOrderDetail> =
        BrApi.get().createOrder(vehicleId, resourceId, returnTime).data()

    fun getOrderDetail(orderId: String): Observable<BrOrderDetail> = BrApi.get().orderDetail(orderId).data()

    /**
     * The arguments are reordered here: totalFee comes first in this method but second in the
     * request, after the order id.
     */
    fun payOrder(totalFee: Double, oid: String, payId: String?): Observable<BrPayRes> = BrApi.get().pay(oid, totalFee, payId).data()

    fun swapBattery(oid: String, type: BrSwapBody.SwapType, location: BrLocation, resId: String): Observable<BrSwapRes> =
        BrApi.get().swap(BrSwapBody(oid, type, location, resId)).data()

    fun confirmOrder(oid: String): Observable<Void> = BrApi.get().confirm(oid).done()

    fun cancelOrder(oid: String): Observable<Void> = BrApi.get().cancel(oid).done()

    fun updateSerialNo(oid: String, sno: String): Observable<Void> = BrApi.get().invoice(oid, sno).done()

    /**
     * relent answers a pay order read through data(), so a reply without one fails.
     */
    fun relent(oid: String): Observable<BrPayRes> = BrApi.get().relent(oid).data()

    fun getPreRelent(oid: String): Observable<BrPreRelentRes> = BrApi.get().preRelent(oid).data()

    fun getStations(vehicleId: String, phase: ServicePhase, lastId: String?, cityCode: Int?): Observable<PickupStationsBean> =
        BrApi.get().stations(vehicleId, phase.name, lastId, cityCode).data()
}

/*
 * Wraps the order-detail screen's calls to BrServiceProvider as Rx Observables and builds the
 * display cards for a loaded order. The orderId given at construction is used only by
 * getOrderDetail; every other request takes its order id as an argument. Callers subscribe to the
 * returned Observables themselves. The only state kept here is the order id and the Application.
 */
package com.nio.app.br.order.detail

import android.app.Application

import androidx.lifecycle.AndroidViewModel

import com.nio.app.br.api.BrServiceProvider
import com.nio.app.br.bean.request.BrSwapBody
import com.nio.app.br.bean.response.BrLocation
import com.nio.app.br.bean.response.BrPayRes
import com.nio.app.br.bean.response.BrPreRelentRes
import com.nio.app.br.bean.response.BrSwapRes
import com.nio.app.br.bean.response.order.BrOrderDetail
import com.nio.app.br.order.detail.event.BrOdListClickEvent
import com.nio.app.br.order.detail.ext.buildOrderCards

import io.reactivex.Observable

import retrofit.nio.rx2.ioMain

class BrOdlViewModel(

        private val orderId: String,
        application: Application
) : AndroidViewModel(application) {

    fun getOrderDetail(): Observable<BrOrderDetail> =
            BrServiceProvider.getOrderDetail(orderId)

    /**
     * payId may be null and is passed unchanged to BrServiceProvider.payOrder.
     */
    fun payOrder(totalFee: Double,
                 oid: String,
                 payId: String?
    ): Observable<BrPayRes> =

            BrServiceProvider.payOrder(totalFee, oid, payId)
                    .compose(ioMain())

    /**
     * The service call takes oid before type, so the arguments are reordered when forwarded.
     */
    fun swapBattery(
            type: BrSwapBody.SwapType,
            oid: String,
            location: BrLocation,
            resId: String
    ): Observable<BrSwapRes> =

            BrServiceProvider.swapBattery(oid, type, location, resId)
                    .compose(ioMain())

    fun confirmOrder(oid: String): Observable<Void> =
            BrServiceProvider.confirmOrder(oid)
                    .compose(ioMain())

    fun cancelOrder(oid: String): Observable<Void> =
            BrServiceProvider.cancelOrder(oid)
                    .compose(ioMain())

    fun updateSerialNo(oid: String, sno: String): Observable<Void> =
            BrServiceProvider.updateSerialNo(oid, sno)
                    .compose(ioMain())

    /**
     * Delegates to the buildOrderCards extension with the Application as context and passes the
     * click event through for the cards to use.
     */
    fun buildCards(
            detail: BrOrderDetail,
            event: BrOdListClickEvent
    ): List<Any> = detail.buildOrderCards(getApplication<Application>(), event)

    fun getPreRelent(
            oid: String
    ): Observable<BrPreRelentRes> =
            BrServiceProvider.getPreRelent(oid).compose(ioMain())
}

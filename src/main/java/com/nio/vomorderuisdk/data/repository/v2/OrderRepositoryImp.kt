package com.nio.vomorderuisdk.data.repository.v2

import cn.com.evsano.data.api.NIONetwork
import com.nio.core.http.entry.BaseEntry
import com.nio.core.http.exception.BaseException
import com.nio.vomordersdk.model.OrderConfigurationInfo
import com.nio.vomordersdk.model.OrderDetailsInfo
import com.nio.vomorderuisdk.domain.bean.GiftDetail
import com.nio.vomorderuisdk.domain.bean.lovecar.CarVideoBean
import com.nio.vomorderuisdk.domain.bean.lovecar.LoanBean
import com.nio.vomorderuisdk.domain.bean.lovecar.LoveCarHomeBean
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowAllBean
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.FellowBean
import com.nio.vomuicore.domain.bean.SubsidyBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The car tab's data from the order service (the second version of the order repository): calls
 * run off the main thread and answer on it. Most answer the whole reply (BaseEntry); the gift
 * and the subsidy answer their data, a failed reply becoming a BaseException.
 */
class OrderRepositoryImp private constructor() {

    companion object {
        private val INSTANCE = OrderRepositoryImp()

        @JvmStatic
        fun getInstance(): OrderRepositoryImp = INSTANCE
    }

    private fun api(): CarTabApi = NIONetwork.getInstance().createService(CarTabApi::class.java)

    private fun <T> onMain(call: Observable<T>): Observable<T> =
        call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    private fun <T> data(call: Observable<BaseEntry<T>>): Observable<T> = onMain(call.map { entry ->
        if (!entry.isSuccess) {
            throw BaseException(entry.resultCode, entry.message)
        }
        entry.data
    })

    fun getLoveCarHome(lat: String?, lng: String?, city: String?, status: String?, vehicleId: String?): Observable<BaseEntry<LoveCarHomeBean>> =
        onMain(api().getLoveCarHome(lat, lng, city, status, vehicleId))

    /** The user's own advisor (for the order, or the one who looks after the user). */
    fun getMyFellow(orderNo: String?): Observable<BaseEntry<FellowBean>> = onMain(api().getMyFellow(orderNo))

    fun getOrderFellows(orderNo: String?): Observable<BaseEntry<FellowAllBean>> = onMain(api().getOrderFellows(orderNo))

    fun getGiftDetail(orderNo: String?, giftType: String?): Observable<GiftDetail> = data(api().getGiftDetail(orderNo, giftType))

    /** The user's car orders. */
    fun getOrders(account: String?): Observable<BaseEntry<List<OrderDetailsInfo>>> = onMain(api().getOrders(account))

    /** The user's saved configurations. */
    fun getConfigurations(account: String?): Observable<BaseEntry<List<OrderConfigurationInfo>>> = onMain(api().getConfigurations(account))

    fun getSubsidy(carType: String?): Observable<SubsidyBean> = data(api().getSubsidy(carType))

    fun getLoan(carType: String?): Observable<BaseEntry<LoanBean>> = onMain(api().getLoan(carType))

    fun getVideo(carType: String?): Observable<BaseEntry<CarVideoBean>> = onMain(api().getVideo(carType))
}

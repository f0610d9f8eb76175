/*
 * Declares the Retrofit GET endpoints under car_tab that the v2 OrderRepositoryImp calls. Each
 * returns an Observable of the whole BaseEntry wrapper, so checking for success is left to the
 * repository or its callers. Every parameter is a nullable Kotlin string sent as a query
 * parameter.
 */
package com.nio.vomorderuisdk.data.repository.v2

import com.nio.core.http.entry.BaseEntry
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
import retrofit2.http.GET
import retrofit2.http.Query

/** The order service's endpoints of the car tab and the love-car home page. */
interface CarTabApi {
    /**
     * Takes five optional query values; Retrofit leaves out any that is null, so a call with only
     * a city sends just city.
     */
    @GET("app/api/vom/v1/order/car_tab/home")
    fun getLoveCarHome(@Query("lat") lat: String?, @Query("lng") lng: String?, @Query("city") city: String?,
                       @Query("status") status: String?, @Query("vehicle_id") vehicleId: String?): Observable<BaseEntry<LoveCarHomeBean>>

    @GET("app/api/vom/v1/order/car_tab/fellow")
    fun getMyFellow(@Query("order_no") orderNo: String?): Observable<BaseEntry<FellowBean>>

    @GET("app/api/vom/v1/order/car_tab/fellows")
    fun getOrderFellows(@Query("order_no") orderNo: String?): Observable<BaseEntry<FellowAllBean>>

    /**
     * Both order_no and gift_type select the gift, and the data is one GiftDetail.
     */
    @GET("app/api/vom/v1/order/car_tab/gift")
    fun getGiftDetail(@Query("order_no") orderNo: String?, @Query("gift_type") giftType: String?): Observable<BaseEntry<GiftDetail>>

    /**
     * Orders and configurations are both looked up by the same account value.
     */
    @GET("app/api/vom/v1/order/car_tab/orders")
    fun getOrders(@Query("account") account: String?): Observable<BaseEntry<List<OrderDetailsInfo>>>

    @GET("app/api/vom/v1/order/car_tab/configurations")
    fun getConfigurations(@Query("account") account: String?): Observable<BaseEntry<List<OrderConfigurationInfo>>>

    /**
     * The subsidy, loan and video endpoints are keyed only by car_type.
     */
    @GET("app/api/vom/v1/order/car_tab/subsidy")
    fun getSubsidy(@Query("car_type") carType: String?): Observable<BaseEntry<SubsidyBean>>

    @GET("app/api/vom/v1/order/car_tab/loan")
    fun getLoan(@Query("car_type") carType: String?): Observable<BaseEntry<LoanBean>>

    @GET("app/api/vom/v1/order/car_tab/video")
    fun getVideo(@Query("car_type") carType: String?): Observable<BaseEntry<CarVideoBean>>
}

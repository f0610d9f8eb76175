/*
 * Declares the Retrofit endpoints for coupon lists, clearing expired coupons, transferring a
 * coupon and redeeming a coupon code. Each call returns an RxJava Observable of the response
 * wrapped in BaseModel.
 */
package com.nio.voucher.apiservices

import cn.com.evsano.base.model.BaseModel
import com.nio.voucher.collection.model.CouponList
import com.nio.voucher.collection.model.CouponTransferBean
import io.reactivex.Observable
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.QueryMap

interface VoucherRetrofitApi {

    @GET("/app/api/coupon/v2/tickets")
    fun getElectronVoucherList(@QueryMap params: MutableMap<String, String>): Observable<BaseModel<CouponList>>

    @GET("/app/api/coupon/v2/coupon/list")
    fun getMyVoucherList(@QueryMap params: MutableMap<String, String>): Observable<BaseModel<CouponList>>

    @POST("/app/api/coupon/v2/coupon/clean")
    fun emptyExpireVoucher():Observable<BaseModel<Void>>

    /**
     * Form-encoded, so the encrypted issue id travels as a form field in the POST body rather than
     * in the query.
     */
    @FormUrlEncoded
    @POST("/app/api/coupon/v2/coupon/transfer")
    fun couponTransfer(@Field("encrypt_coupon_issue_id") couponId: String): Observable<BaseModel<CouponTransferBean>>


    @FormUrlEncoded
    @POST("/app/api/coupon/v2/coupon/exchange")
    fun receiveVoucher(@Field("coupon_code") couponCode: String): Observable<BaseModel<Void>>
}

/*
 * Declares the form-encoded POST calls for the store page, resolved against the base URL that
 * SoRetrofit takes from SoKit. Each map becomes the form fields, and each reply is parsed into a
 * BaseResponse whose code HttpObserver checks.
 */
package com.nio.so.carwash.feature.detail.mvp;

import com.nio.so.carwash.data.StoreEvaluateList;
import com.nio.so.carwash.data.TicketInfo;
import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.commonlib.data.CouponListInfo;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CarWashApi {

    /**
     * Retrofit throws on a null key or value in a field map, so callers must fill every entry.
     */
    @FormUrlEncoded
    @POST("carwash/evaluatelist")
    Observable<BaseResponse<StoreEvaluateList>> getEvaluateList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("carwash/couponlist")
    Observable<BaseResponse<CouponListInfo>> getCouponList(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("carwash/ticket")
    Observable<BaseResponse<TicketInfo>> getTicket(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("carwash/deletecomment")
    Observable<BaseResponse<String>> deleteComment(@FieldMap Map<String, Object> params);
}

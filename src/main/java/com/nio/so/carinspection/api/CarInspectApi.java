/*
 * Declares the three inspection requests as form-encoded POSTs. Each map entry becomes one form
 * field, and each call returns an Observable of the server's BaseResponse wrapper, which the
 * callers schedule and subscribe to.
 */
package com.nio.so.carinspection.api;

import com.nio.so.carinspection.data.CancelInfo;
import com.nio.so.carinspection.data.CheckResultInfo;
import com.nio.so.carinspection.data.OrderDetailInfo;
import com.nio.so.commonlib.data.BaseResponse;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface CarInspectApi {

    /**
     * Retrofit rejects a null key or value in a FieldMap.
     */
    @FormUrlEncoded
    @POST("carinspection/checkresult")
    Observable<BaseResponse<CheckResultInfo>> getCheckResult(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("carinspection/orderdetail")
    Observable<BaseResponse<OrderDetailInfo>> getOrderDetail(@FieldMap Map<String, Object> params);

    @FormUrlEncoded
    @POST("carinspection/ordercancel")
    Observable<BaseResponse<CancelInfo>> cancelOrder(@FieldMap Map<String, Object> params);
}

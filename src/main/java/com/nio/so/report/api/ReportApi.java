/*
 * Retrofit declarations for accident reporting. Each call POSTs its map as form fields to a path
 * relative to the base URL and emits one BaseResponse. The three calls cover start info, filing,
 * and one report's detail.
 */
package com.nio.so.report.api;

import com.nio.so.commonlib.data.BaseResponse;
import com.nio.so.report.data.InitInfo;
import com.nio.so.report.data.ReportOrderDetail;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface ReportApi {

    /**
     * The start info ReportMainActivity loads, sent with ParamsUtils.buildEmptyParams().
     */
    @FormUrlEncoded
    @POST("report/init")
    Observable<BaseResponse<InitInfo>> getInitInfo(@FieldMap Map<String, Object> params);

    /** Files the report; the data is the new report's order id. */
    @FormUrlEncoded
    @POST("report/submit")
    Observable<BaseResponse<String>> submit(@FieldMap Map<String, Object> params);

    /**
     * One report's detail, requested by ReportOrderDetailActivity with an orderId field.
     */
    @FormUrlEncoded
    @POST("report/orderdetail")
    Observable<BaseResponse<ReportOrderDetail>> getOrderDetail(@FieldMap Map<String, Object> params);
}

/*
 * Retrofit declarations: the two POST calls take a prepared RequestBody and return a BaseResponse
 * with string data. download fetches an absolute URL as a raw body, which ConfirmRepairItemImp
 * writes to a file. Package-level access keeps it within this package.
 */
package com.nio.so.maintenance.feature.order.detail.mvp;

import com.nio.so.commonlib.data.BaseResponse;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Url;

interface RepairItemApi {

    @POST("servicedetail/confirmrepairitems")
    Observable<BaseResponse<String>> confirm(@Body RequestBody body);

    /** Opens a payment for the order; the data is the payment number. */
    @POST("servicedetail/requestpay")
    Observable<BaseResponse<String>> requestPay(@Body RequestBody body);

    @GET
    Observable<ResponseBody> download(@Url String url);
}

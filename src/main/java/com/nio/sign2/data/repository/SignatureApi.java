/*
 * Retrofit declaration of the submit call. It POSTs the JSON body to the path with the order id
 * filled in and emits the BaseEntry wrapper around a SignatureUploadResult.
 */
package com.nio.sign2.data.repository;

import com.google.gson.JsonObject;
import com.nio.core.http.entry.BaseEntry;
import com.nio.sign2.domain.bean.SignatureUploadResult;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * The signature service of the app's back end.
 */
public interface SignatureApi {
    @POST("app/api/vom/v1/signature/{order_id}/submit")
    Observable<BaseEntry<SignatureUploadResult>> submit(@Path("order_id") String orderId, @Body JsonObject body);
}

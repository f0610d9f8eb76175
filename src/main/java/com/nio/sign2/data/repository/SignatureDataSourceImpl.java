/*
 * submitSignature builds the JSON body from its arguments. It creates the SignatureApi service
 * against the configured base URL with one shared OkHttpClient and unwraps the BaseEntry answer
 * into its data. The request is subscribed on the io scheduler, and callers pick where to observe.
 */
package com.nio.sign2.data.repository;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.nio.core.http.RetrofitHelper;
import com.nio.core.http.entry.BaseEntry;
import com.nio.sign2.domain.bean.SignatureUploadResult;
import com.nio.sign2.domain.bean.StyleConfig;

import java.io.IOException;
import java.util.Map;

import cn.com.evsano.base.config.ServerConfig;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;

/**
 * Sends a signature plan to the back end: the order, the plan type, the trim panel's and the
 * B-pillar's styles with their uploaded pictures, the limited-number option and extra values. An
 * answer other than success fails with its message.
 */
public class SignatureDataSourceImpl {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    public Observable<SignatureUploadResult> submitSignature(String orderId, String planType, StyleConfig first,
            StyleConfig second, String limitedAttributeValueId, Map<String, Object> extraParam,
            String firstImgUrl, String secondImgUrl) {
        Gson gson = new Gson();
        JsonObject body = new JsonObject();
        body.addProperty("plan_type", planType);
        // A null style or a null string argument becomes a JSON null in the body object.
        body.add("center_control", first == null ? null : gson.toJsonTree(first));
        body.add("b_pillar", second == null ? null : gson.toJsonTree(second));
        body.addProperty("center_control_image", firstImgUrl);
        body.addProperty("b_pillar_image", secondImgUrl);
        body.addProperty("limited_attribute_value_id", limitedAttributeValueId);
        body.add("extra", gson.toJsonTree(extraParam));
        // A null order id becomes an empty path segment. A new Retrofit service is built on each
        // call.
        return new RetrofitHelper(ServerConfig.getBaseUrl(), CLIENT).create(SignatureApi.class)
                .submit(orderId == null ? "" : orderId, body)
                .subscribeOn(Schedulers.io())
                .map((BaseEntry<SignatureUploadResult> entry) -> {
                    // Success without data counts as a failure too. The IOException carries the
                    // entry's message and ends the stream through onError.
                    if (!entry.isSuccess() || entry.getData() == null) {
                        throw new IOException(entry.getMessage());
                    }
                    return entry.getData();
                });
    }
}

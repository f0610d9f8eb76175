/*
 * Stand-in for the company network library's Retrofit holder (com.nio.core.http), not in this
 * tree: a Retrofit for one base URL, with gson and RxJava 2, that makes the API services.
 */
package com.nio.core.http;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitHelper {
    private final Retrofit retrofit;

    public RetrofitHelper(String baseUrl, OkHttpClient client) {
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }
}

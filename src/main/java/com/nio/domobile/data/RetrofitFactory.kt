/*
 * Builds a RetrofitHelper for any HttpFactor's base address. Every helper runs over the one
 * OkHttpClient held by the single instance that getInstance returns.
 */
package com.nio.domobile.data

import com.nio.core.http.RetrofitHelper
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

/**
 * Makes the RetrofitHelper for a server, over one shared HTTP client.
 */
class RetrofitFactory private constructor() {

    /**
     * For every server, connecting and reading each time out after 15 seconds.
     */
    private val client: OkHttpClient = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    fun createRetrofitHelper(factor: HttpFactor): RetrofitHelper = RetrofitHelper(factor.baseUrl(), client)

    companion object {
        private val instance = RetrofitFactory()

        fun getInstance(): RetrofitFactory = instance
    }
}

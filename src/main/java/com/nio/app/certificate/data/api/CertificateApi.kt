/*
 * Declares the certificate endpoints as Retrofit calls, each answering a BaseEntry around its
 * payload, plus helpers to build the service and to move work off the main thread. Callers take
 * get(), call one method, then apply ioMain() before subscribing. As with Retrofit's Rx adapters,
 * a request is sent only when it is subscribed.
 */
package com.nio.app.certificate.data.api

import cn.com.evsano.data.api.NIONetwork
import com.nio.app.certificate.data.bean.AuthorityApplicationWrapperBean
import com.nio.app.certificate.data.bean.AuthorityHistoryListWrapperBean
import com.nio.app.certificate.data.bean.CertificateBean
import com.nio.app.certificate.data.bean.CertificateDetailsBean
import com.nio.app.certificate.data.bean.CertificateFileItemBean
import com.nio.core.http.entry.BaseEntry
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The certificate service: the owner's certificates, their files, and authorizations to use them. */
interface CertificateApi {
    @GET("api/1/certificate/list")
    fun getCertificates(): Observable<BaseEntry<List<CertificateBean>>>

    @GET("api/1/certificate/details")
    fun getDetails(@Query("type") type: String): Observable<BaseEntry<CertificateDetailsBean>>

    /**
     * Form-encoded: the three values go in the POST body as type, upload_type and url.
     */
    @FormUrlEncoded
    @POST("api/1/certificate/file")
    fun submitFile(@Field("type") type: String, @Field("upload_type") uploadType: String, @Field("url") url: String): Observable<BaseEntry<CertificateFileItemBean>>

    @FormUrlEncoded
    @POST("api/1/certificate/delete")
    fun delete(@Field("type") type: String): Observable<BaseEntry<Any>>

    @GET("api/1/certificate/authority/history")
    fun getAuthorityHistory(): Observable<BaseEntry<AuthorityHistoryListWrapperBean>>

    @GET("api/1/certificate/authority/application")
    fun getApplication(@Query("id") id: String): Observable<BaseEntry<AuthorityApplicationWrapperBean>>

    @FormUrlEncoded
    @POST("api/1/certificate/authority/approve")
    fun approve(@Field("id") id: String): Observable<BaseEntry<Any>>

    companion object {
        // Each call asks NIONetwork's instance for a new service object; the shown callers call
        // get() for every request rather than keeping one.
        fun get(): CertificateApi = NIONetwork.getInstance().create(CertificateApi::class.java)

        /** Work on the io threads, the answer on the main thread. */
        fun <T> Observable<T>.ioMain(): Observable<T> =
            subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}

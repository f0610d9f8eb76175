/*
 * Retrofit interface of the reminder endpoints, created from the shared NIONetwork instance on
 * each get call. personReminds wraps the raw list call so that callers receive the list itself,
 * with the work on an IO thread and results on the main thread.
 */
package com.nio.evsano.remind.network

import cn.com.evsano.data.api.NIONetwork
import com.nio.app.network.BaseResponse
import com.nio.evsano.remind.bean.PersonRemindBean
import com.nio.evsano.remind.bean.ReportRemindCompleteRequestBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/** The reminder service of the app's back end. */
interface RemindApi {
    @GET("api/1/remind/person")
    fun getPersonReminds(): Observable<BaseResponse<List<PersonRemindBean>>>

    /**
     * The reply type is Any, so no field of the reply is read.
     */
    @POST("api/1/remind/complete")
    fun reportComplete(@Body body: ReportRemindCompleteRequestBean): Observable<BaseResponse<Any>>

    /**
     * In personReminds, a successful reply with no data becomes an empty list rather than null. An
     * unsuccessful reply throws IllegalStateException carrying the server's message, and that
     * exception reaches the subscriber's onError.
     */
    companion object {
        fun get(): RemindApi = NIONetwork.getInstance().create(RemindApi::class.java)

        /** The pending reminders, on the main thread; a failed reply gives an error. */
        fun personReminds(): Observable<List<PersonRemindBean>> = get().getPersonReminds()
            .map { if (it.isSuccess()) it.resultData ?: emptyList() else throw IllegalStateException(it.message) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}

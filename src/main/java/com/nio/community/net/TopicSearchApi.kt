/*
 * Builds Retrofit services for the topic search and hot-topic lists. Both go through the same
 * chain to turn their wrapped replies into plain topic lists, so they share threading and error
 * handling.
 */
package com.nio.community.net

import cn.com.evsano.base.model.BaseModel
import com.nio.community.common.model.TopicSearchItem
import io.reactivex.Observable
import retrofit.nio.NNetwork
import retrofit.nio.rx2.filterResult
import retrofit.nio.rx2.ioMain
import retrofit.nio.rx2.wrapBaseModel
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The topic calls of the topic picker: topics whose name holds a keyword, and the hot topics.
 */
object TopicSearchApi {

    interface Service {
        @GET("app/api/community/v1/topics/search")
        fun search(@Query("keyword") keyword: String): Observable<BaseModel<List<TopicSearchItem>>>

        @GET("app/api/community/v1/topics/hot")
        fun hot(): Observable<BaseModel<List<TopicSearchItem>>>
    }

    /**
     * Creates the service anew on every call instead of keeping one.
     */
    private fun service(): Service = NNetwork.getInstance().create(Service::class.java)

    /** The work runs on the IO threads; the results, and the subscription's side effects, on the caller's. */
    fun search(keyword: String): Observable<List<TopicSearchItem>> {
        return service().search(keyword).wrapBaseModel().ioMain().filterResult(true)
    }

    /**
     * Takes the same chain as search, so its threading rules are the same.
     */
    fun hot(): Observable<List<TopicSearchItem>> {
        return service().hot().wrapBaseModel().ioMain().filterResult(true)
    }
}

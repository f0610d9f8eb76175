/*
 * Retrofit service for the chat's exclusive service; its relative paths resolve under the base URL
 * of the NIONetwork that creates it.
 */
package cn.com.evsano.im.api;

import cn.com.evsano.im.api.model.ExclusiveServiceList;

import io.reactivex.Observable;
import retrofit.nio.rx2.Model;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The exclusive service of the chat: the user's orders with the advisor, and asking about one. */
public interface ExclusiveServiceApi {

    @GET("api/1/im/exclusive_service")
    Observable<Model<ExclusiveServiceList>> orders(@Query("account_id") String accountId);

    /**
     * Both values go in the query string; the request has no body and its Model carries no data.
     */
    @POST("api/1/im/exclusive_service/ask")
    Observable<Model<Void>> ask(@Query("account_id") String accountId, @Query("order_no") String orderNo);
}

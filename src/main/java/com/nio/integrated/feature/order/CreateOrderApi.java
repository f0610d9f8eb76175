/*
 * Declares the create-order HTTP calls as a Retrofit interface, and each call returns an RxJava
 * Observable of a BaseEntry-wrapped result. get() builds a fresh interface on each call over one
 * shared OkHttpClient. CreateOrderPresenter subscribes to these calls and hands the results to its
 * view.
 */
package com.nio.integrated.feature.order;

import com.nio.core.http.RetrofitHelper;
import com.nio.core.http.entry.BaseEntry;
import com.nio.vomuicore.domain.bean.CreateOrderTypesBean;
import com.nio.vomuicore.domain.bean.ProtocolBean1;
import com.nio.vomuicore.domain.bean.SubsidyBean;

import java.util.List;
import java.util.Map;

import cn.com.evsano.base.config.ServerConfig;
import io.reactivex.Observable;
import okhttp3.OkHttpClient;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/** The back end's create-order service: the ways to order a configuration, their subsidies, the agreement. */
interface CreateOrderApi {
    /**
     * Every interface that get() builds shares this one OkHttpClient, and so shares its connection
     * pool.
     */
    OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Reads ServerConfig's base URL on every call, so each returned interface points at the server
     * configured at that moment.
     */
    static CreateOrderApi get() {
        return new RetrofitHelper(ServerConfig.getBaseUrl(), CLIENT).create(CreateOrderApi.class);
    }

    @GET("app/api/vom/v1/integrated/order_types")
    Observable<BaseEntry<List<CreateOrderTypesBean>>> orderTypes(@Query("status") String status, @Query("source_id") String sourceId,
                                                                 @Query("config_id") String configId, @Query("love_car_id") String loveCarId);

    @GET("app/api/vom/v1/integrated/subsidy")
    Observable<BaseEntry<SubsidyBean>> subsidy(@Query("type_id") String typeId);

    @GET("app/api/vom/v1/integrated/protocol")
    Observable<BaseEntry<ProtocolBean1>> protocol(@Query("type_id") String typeId);

    @POST("app/api/vom/v1/integrated/order_type")
    Observable<BaseEntry<Boolean>> selectType(@Body Map<String, Object> body);
}

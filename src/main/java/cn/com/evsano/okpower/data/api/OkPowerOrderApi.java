package cn.com.evsano.okpower.data.api;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.okpower.data.model.OkCurrentOrder;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The one-key power order service: an order's progress.
 */
public interface OkPowerOrderApi {

    @GET("okpower/v1/order")
    Observable<BaseModel<OkCurrentOrder>> getOrder(@Query("order_id") String orderId);

    /** Rates a finished order, once: good or poor. */
    @FormUrlEncoded
    @POST("okpower/v1/order/evaluate")
    Observable<BaseModel<Void>> evaluate(@Field("order_id") String orderId, @Field("score") String score);

    @FormUrlEncoded
    @POST("okpower/v1/order/group/join")
    Observable<BaseModel<Void>> joinGroup(@Field("order_id") String orderId);
}

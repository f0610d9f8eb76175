package com.nio.vomorderuisdk.data.api;

import com.google.gson.JsonObject;
import com.nio.app.otd.data.bean.CarOrderRefundDetailsBean;
import com.nio.core.http.exception.BaseException;
import com.nio.vomorderuisdk.domain.bean.DeliveryCenterBean;
import com.nio.vomorderuisdk.domain.bean.OwnerInfoBean;

import java.util.List;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.data.api.NIONetwork;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The order service endpoints the order UI calls.
 */
public interface OrderUiApi {
    @GET("app/api/vom/v1/order/delivery_centers")
    Observable<BaseModel<List<DeliveryCenterBean>>> getDeliveryCenters(@Query("city_id") String cityId);

    @GET("app/api/vom/v1/order/refund_detail")
    Observable<BaseModel<CarOrderRefundDetailsBean>> getRefundDetail(@Query("order_no") String orderNo);

    @POST("app/api/vom/v1/order/refund_payee")
    Observable<BaseModel<JsonObject>> saveRefundPayee(@Body JsonObject body);

    @GET("app/api/vom/v1/order/owner_info")
    Observable<BaseModel<OwnerInfoBean>> getOwnerInfo(@Query("order_no") String orderNo);

    @POST("app/api/vom/v1/order/owner_info")
    Observable<BaseModel<OwnerInfoBean>> saveOwnerInfo(@Body OwnerInfoBean ownerInfo);

    static OrderUiApi get() {
        return NIONetwork.getInstance().createService(OrderUiApi.class);
    }

    /** The answer's data, on the main thread; a failed result becomes a BaseException. */
    static <T> Observable<T> unwrap(Observable<BaseModel<T>> call) {
        return call.map(model -> {
            if (!model.isSuccess()) {
                throw new BaseException(model.getResultCode(), model.getMessage());
            }
            return model.getData();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

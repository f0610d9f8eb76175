/*
 * Declares the Retrofit endpoints that the order screens call directly, plus two static helpers:
 * get() makes the service through NIONetwork, and unwrap() turns any BaseModel reply into a stream
 * of the data alone. A screen chains them, as in unwrap(get().getOwnerInfo(orderNo)), and receives
 * either the data or a BaseException on the main thread.
 */
package com.nio.vomorderuisdk.data.api;

import com.google.gson.JsonObject;
import com.nio.app.otd.data.bean.CarOrderRefundDetailsBean;
import com.nio.core.http.exception.BaseException;
import com.nio.vomorderuisdk.domain.bean.DeliveryCenterBean;
import com.nio.vomorderuisdk.domain.bean.InspectionImageBean;
import com.nio.vomordersdk.model.CityInfo;
import com.nio.vomorderuisdk.domain.bean.OwnerInfoBean;
import com.nio.vomorderuisdk.domain.bean.PeOrderBean;
import com.nio.vomorderuisdk.domain.bean.ProtocolBean;
import com.nio.vomorderuisdk.domain.bean.certificate.CerUploadInfoBean;
import com.nio.vomorderuisdk.domain.bean.certificate.CertificateBean;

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

    /**
     * The caller builds the JSON body; the reply's data is kept as a raw JsonObject.
     */
    @POST("app/api/vom/v1/order/refund_payee")
    Observable<BaseModel<JsonObject>> saveRefundPayee(@Body JsonObject body);

    @GET("app/api/vom/v1/order/owner_info")
    Observable<BaseModel<OwnerInfoBean>> getOwnerInfo(@Query("order_no") String orderNo);

    /**
     * Uses the same path as getOwnerInfo, but as a POST whose body is the OwnerInfoBean itself,
     * serialized by the service's converter rather than built by hand as a JsonObject.
     */
    @POST("app/api/vom/v1/order/owner_info")
    Observable<BaseModel<OwnerInfoBean>> saveOwnerInfo(@Body OwnerInfoBean ownerInfo);

    /**
     * Both order_no and vin are sent; a null one is left out of the query.
     */
    @GET("app/api/vom/v1/order/inspection_images")
    Observable<BaseModel<InspectionImageBean>> getInspectionImages(@Query("order_no") String orderNo, @Query("vin") String vin);

    @GET("app/api/vom/v1/order/certificate")
    Observable<BaseModel<CertificateBean>> getCertificate(@Query("order_no") String orderNo);

    @GET("app/api/vom/v1/order/certificate/upload_info")
    Observable<BaseModel<CerUploadInfoBean>> getCertificateUploadInfo(@Query("order_no") String orderNo);

    @POST("app/api/vom/v1/order/certificate/upload")
    Observable<BaseModel<JsonObject>> uploadCertificateImage(@Body JsonObject body);

    @GET("app/api/vom/v1/order/pe_cities")
    Observable<BaseModel<List<CityInfo>>> getPeCities();

    @GET("app/api/vom/v1/order/pe_protocols")
    Observable<BaseModel<List<ProtocolBean>>> getPeProtocols();

    @GET("app/api/vom/v1/order/pe_orders")
    Observable<BaseModel<List<PeOrderBean>>> getPeOrders();

    /**
     * Asks NIONetwork for the service on every call; nothing is cached here.
     */
    static OrderUiApi get() {
        return NIONetwork.getInstance().createService(OrderUiApi.class);
    }

    /** The answer's data, on the main thread; a failed result becomes a BaseException. */
    static <T> Observable<T> unwrap(Observable<BaseModel<T>> call) {
        return call.map(model -> {
            // A failed reply becomes an error carrying its result code and message, so subscribers
            // meet it in onError rather than as data.
            if (!model.isSuccess()) {
                throw new BaseException(model.getResultCode(), model.getMessage());
            }
            // RxJava 2 streams cannot carry null, so a successful reply with no data ends the
            // stream with a NullPointerException instead of an item.
            return model.getData();
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

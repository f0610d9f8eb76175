/*
 * Declares the order service's REST calls as Retrofit methods that return RxJava Observables. get
 * builds the implementation through NIONetwork, and onMain subscribes a call on the io scheduler
 * and delivers its result on the Android main thread. Most replies wrap their data in BaseEntry,
 * but the service packs and charger-move detail use BaseModel. The contract download returns the
 * raw streamed ResponseBody, which its subscriber must read and then close. Nothing is sent until
 * an Observable is subscribed.
 */
package com.nio.vomorderuisdk.data.api;

import com.google.gson.JsonObject;
import com.nio.core.http.entry.BaseEntry;
import com.nio.vomordersdk.model.DeliveryCityInfo;
import com.nio.vomordersdk.model.ServicePackInfo;
import com.nio.vomorderuisdk.domain.bean.DeliveryCenterBean;
import com.nio.vomorderuisdk.domain.bean.UsedCarBean;
import com.nio.vomorderuisdk.feature.order.details.bean.OrderDetailBean;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.CarDetailBean;
import com.nio.vomorderuisdk.feature.order.details.model.cardetail.ContractInfo;
import com.nio.vomorderuisdk.feature.order.details.view.pe.move.bean.MovePeDetailBean;
import com.nio.vomorderuisdk.domain.bean.SalesPromotionBean;
import com.nio.vomuicore.domain.bean.CommonAlertDialogBean;
import com.nio.vomuicore.domain.bean.PayAmount;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.data.api.NIONetwork;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import okhttp3.ResponseBody;

import java.util.List;

/**
 * The order service endpoints of the order creation, intention order confirm, pre-order benefits,
 * car order, status-driven order and charger-move order detail screens; replies come whole (as a
 * BaseEntry) on the main thread, for a CommonConsumer to take.
 */
public interface IntentOrderApi {
    @GET("app/api/vom/v1/order/intention/pay_amount")
    Observable<BaseEntry<PayAmount>> getPayAmount(@Query("order_no") String orderNo);

    @GET("app/api/vom/v1/order/intention/notice")
    Observable<BaseEntry<CommonAlertDialogBean>> getNotice(@Query("order_no") String orderNo);

    /**
     * Retrofit's converter sends the caller's JsonObject as the body, so the caller decides every
     * key. The reply's data is a single String.
     */
    @POST("app/api/vom/v1/order/intention/confirm")
    Observable<BaseEntry<String>> confirm(@Body JsonObject body);

    @GET("app/api/vom/v1/order/sales_promotions")
    Observable<BaseEntry<SalesPromotionBean>> getSalesPromotions(@Query("order_no") String orderNo);

    /**
     * The city id sent here is the one carried in a DeliveryCityInfo from getDeliveryCities.
     */
    @GET("app/api/vom/v1/order/delivery_centers")
    Observable<BaseEntry<List<DeliveryCenterBean>>> getDeliveryCenters(@Query("city_id") String cityId);

    /**
     * Takes no parameters. Each element is parsed into a DeliveryCityInfo through its
     * SerializedName keys.
     */
    @GET("app/api/vom/v1/order/delivery_cities")
    Observable<BaseEntry<List<DeliveryCityInfo>>> getDeliveryCities();

    @POST("app/api/vom/v1/order/intention/create")
    Observable<BaseEntry<String>> createIntentionOrder(@Body JsonObject body);

    @GET("app/api/vom/v1/order/used_car")
    Observable<BaseEntry<UsedCarBean>> getUsedCar(@Query("car_id") String carId);

    /**
     * The reply is wrapped in BaseModel rather than BaseEntry, so a consumer written for BaseEntry
     * does not fit it.
     */
    @GET("app/api/vom/v1/order/used_car/service_packs")
    Observable<BaseModel<List<ServicePackInfo>>> getServicePacks(@Query("car_id") String carId);

    /**
     * Like the intention calls, it posts a caller-built JsonObject and gets back a String.
     */
    @POST("app/api/vom/v1/order/used_car/create")
    Observable<BaseEntry<String>> createUsedCarOrder(@Body JsonObject body);

    @GET("app/api/vom/v1/order/car_detail")
    Observable<BaseEntry<CarDetailBean>> getCarDetail(@Query("order_no") String orderNo);

    @GET("app/api/vom/v1/order/contracts")
    Observable<BaseEntry<List<ContractInfo>>> getContracts(@Query("order_no") String orderNo);

    /** The contract's file, as it comes. */
    @Streaming
    @GET("app/api/vom/v1/order/contract/file")
    Observable<ResponseBody> downloadContract(@Query("contract_no") String contractNo);

    /**
     * The order number is sent as the order_no query parameter, in the same way as the other
     * detail calls.
     */
    @GET("app/api/vom/v1/order/detail")
    Observable<BaseEntry<OrderDetailBean>> getOrderDetail(@Query("order_no") String orderNo);

    /**
     * Like getServicePacks, this reply comes wrapped in a BaseModel.
     */
    @GET("app/api/vom/v1/order/pe_move/detail")
    Observable<BaseModel<MovePeDetailBean>> getMovePeDetail(@Query("order_no") String orderNo);

    /**
     * Each call goes to NIONetwork's createService, and this interface keeps no instance of its
     * own.
     */
    static IntentOrderApi get() {
        return NIONetwork.getInstance().createService(IntentOrderApi.class);
    }

    /**
     * subscribeOn(io) runs the request on a background thread and observeOn(mainThread) moves
     * every callback to the UI thread, so the subscriber can update views directly.
     */
    static <T> Observable<T> onMain(Observable<T> call) {
        return call.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}

/*
 * Declares the Retrofit endpoints of the order service under app/api/vom/v1/order. Every endpoint
 * but one returns an Observable of the server's BaseModel wrapper, which OrderRepositoryImp
 * unwraps. Write bodies are JsonObjects that the repository either assembles key by key from its
 * arguments or gets by turning a request model into a Gson tree. Calls whose reply matters only as
 * success or failure declare JsonElement data, and the repository relays that as an Object.
 * downloadContractFile is the exception: it takes a full address, skips the wrapper and hands back
 * the raw body for the repository to copy into a file.
 */
package com.nio.vomorderuisdk.data.api;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nio.vomordersdk.model.CancelReasonInfo;
import com.nio.vomordersdk.model.ConfigurationRequestInfo;
import com.nio.vomordersdk.model.DeliveryCityInfo;
import com.nio.vomordersdk.model.InviterPerson;
import com.nio.vomordersdk.model.LatLngParseResult;
import com.nio.vomordersdk.model.MyCarInfo;
import com.nio.vomordersdk.model.OrderConfigurationInfo;
import com.nio.vomordersdk.model.OrderContractInfo;
import com.nio.vomordersdk.model.OrderDetailsInfo;
import com.nio.vomordersdk.model.OrderRefundApplyRequestInfo;
import com.nio.vomordersdk.model.OrderRequestInfo;
import com.nio.vomordersdk.model.PEOrderRequestInfo;
import com.nio.vomordersdk.model.ParkingLotType;
import com.nio.vomordersdk.model.PreOrderContractRequestInfo;
import com.nio.vomordersdk.model.ProvinceInfo;
import com.nio.vomordersdk.model.RefundApplyResult;
import com.nio.vomordersdk.model.RefundBankListInfo;
import com.nio.vomordersdk.model.RefundReason;
import com.nio.vomordersdk.model.ServicePackOrderCancelReason;

import java.util.List;

import cn.com.evsano.base.model.BaseModel;
import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The order service's endpoints behind OrderRepository: reads by query, changes as a JSON body of
 * the call's parameters.
 */
public interface OrderApi {
    /**
     * Retrofit leaves a query parameter out of the URL when its value is null, so a null
     * parentAppId sends only order_id and app_id.
     */
    @GET("app/api/vom/v1/order/get_order_details")
    Observable<BaseModel<List<OrderDetailsInfo>>> getOrderDetails(@Query("order_id") String orderId, @Query("parent_app_id") String parentAppId, @Query("app_id") String appId);

    @GET("app/api/vom/v1/order/get_order_configurations")
    Observable<BaseModel<List<OrderConfigurationInfo>>> getOrderConfigurations(@Query("order_id") String orderId, @Query("action") String action);

    /**
     * The body is ConfigurationRequestInfo turned into a Gson tree, so the JSON keys are its field
     * names as Gson maps them; the reply's data is a single string.
     */
    @POST("app/api/vom/v1/order/request_configuration")
    Observable<BaseModel<String>> requestConfiguration(@Body JsonObject body);

    @GET("app/api/vom/v1/order/get_parking_lot_types")
    Observable<BaseModel<List<ParkingLotType>>> getParkingLotTypes();

    @GET("app/api/vom/v1/order/query_order_status")
    Observable<BaseModel<String>> queryOrderStatus(@Query("order_id") String orderId, @Query("app_id") String appId);

    /**
     * The repository builds the body {order_id, latitude, longitude} from three strings; the data
     * may be any JSON value, and a missing one is relayed as JsonNull.
     */
    @POST("app/api/vom/v1/order/confirm_delivery")
    Observable<BaseModel<JsonElement>> confirmDelivery(@Body JsonObject body);

    @GET("app/api/vom/v1/order/get_provinces")
    Observable<BaseModel<List<ProvinceInfo>>> getProvinces();

    @GET("app/api/vom/v1/order/get_delivery_cities")
    Observable<BaseModel<List<DeliveryCityInfo>>> getDeliveryCities(@Query("province_id") String provinceId);

    @GET("app/api/vom/v1/order/get_delivery_provinces")
    Observable<BaseModel<List<ProvinceInfo>>> getDeliveryProvinces();

    /**
     * Unlike most writes, this body nests the order request under "request", with a flat
     * "account_id" beside it.
     */
    @POST("app/api/vom/v1/order/update_order")
    Observable<BaseModel<JsonElement>> updateOrder(@Body JsonObject body);

    @POST("app/api/vom/v1/order/submit_pe_order")
    Observable<BaseModel<JsonElement>> submitPeOrder(@Body JsonObject body);

    @POST("app/api/vom/v1/order/bind_inviter")
    Observable<BaseModel<JsonElement>> bindInviter(@Body JsonObject body);

    @GET("app/api/vom/v1/order/parse_lat_lng")
    Observable<BaseModel<LatLngParseResult>> parseLatLng(@Query("lat") String lat, @Query("lng") String lng);

    @GET("app/api/vom/v1/order/get_my_cars")
    Observable<BaseModel<List<MyCarInfo>>> getMyCars();

    @POST("app/api/vom/v1/order/delete_order")
    Observable<BaseModel<JsonElement>> deleteOrder(@Body JsonObject body);

    /**
     * Takes the same PEOrderRequestInfo tree as submitPeOrder but answers a string, where
     * submitPeOrder answers any JSON value.
     */
    @POST("app/api/vom/v1/order/create_pe_order")
    Observable<BaseModel<String>> createPeOrder(@Body JsonObject body);

    @POST("app/api/vom/v1/order/delete_config")
    Observable<BaseModel<JsonElement>> deleteConfig(@Body JsonObject body);

    @GET("app/api/vom/v1/order/get_cancel_reasons")
    Observable<BaseModel<List<CancelReasonInfo>>> getCancelReasons();

    @POST("app/api/vom/v1/order/cancel_order")
    Observable<BaseModel<JsonElement>> cancelOrder(@Body JsonObject body);

    @GET("app/api/vom/v1/order/get_refund_bank_list")
    Observable<BaseModel<RefundBankListInfo>> getRefundBankList(@Query("order_id") String orderId);

    /**
     * The stage field is an int array sent as a JSON array, such as [1, 3].
     */
    @POST("app/api/vom/v1/order/upload_certificate_images")
    Observable<BaseModel<JsonElement>> uploadCertificateImages(@Body JsonObject body);

    @GET("app/api/vom/v1/order/get_remaining_time")
    Observable<BaseModel<Long>> getRemainingTime(@Query("order_id") String orderId);

    @GET("app/api/vom/v1/order/get_refund_reasons")
    Observable<BaseModel<List<RefundReason>>> getRefundReasons();

    @POST("app/api/vom/v1/order/apply_refund")
    Observable<BaseModel<RefundApplyResult>> applyRefund(@Body JsonObject body);

    @POST("app/api/vom/v1/order/cancel_refund")
    Observable<BaseModel<JsonElement>> cancelRefund(@Body JsonObject body);

    @GET("app/api/vom/v1/order/get_service_pack_cancel_reasons")
    Observable<BaseModel<List<ServicePackOrderCancelReason>>> getServicePackCancelReasons(@Query("order_id") String order_id);

    @GET("app/api/vom/v1/order/get_order_contracts")
    Observable<BaseModel<List<OrderContractInfo>>> getOrderContracts(@Query("order_id") String order_id, @Query("app_id") String app_id);

    @POST("app/api/vom/v1/order/create_pre_order_contract")
    Observable<BaseModel<String>> createPreOrderContract(@Body JsonObject body);

    @retrofit2.http.Streaming
    @GET
    Observable<okhttp3.ResponseBody> downloadContractFile(@retrofit2.http.Url String url);

    @POST("app/api/vom/v1/order/modify_order_info")
    Observable<BaseModel<JsonElement>> modifyOrderInfo(@Body JsonObject body);

    @GET("app/api/vom/v1/order/check_order_status")
    Observable<BaseModel<String>> checkOrderStatus(@Query("partner_id") String partnerID, @Query("order_id") String orderID, @Query("code") String code);

    @GET("app/api/vom/v1/order/get_order_share_url")
    Observable<BaseModel<String>> getOrderShareUrl(@Query("order_id") String order_id, @Query("app_id") String app_id);

    /**
     * Unlike getCancelReasons, which takes nothing, this asks for the reasons of one order under a
     * reason_scene value that is passed through as given.
     */
    @GET("app/api/vom/v1/order/get_order_cancel_reasons")
    Observable<BaseModel<List<CancelReasonInfo>>> getOrderCancelReasons(@Query("order_id") String order_id, @Query("reason_scene") String reason_scene);
}

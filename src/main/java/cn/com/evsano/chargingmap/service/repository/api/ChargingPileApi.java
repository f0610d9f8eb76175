/*
 * Declares the charging back end's endpoints for Retrofit: each method maps to one HTTP call and
 * returns an Observable of the BaseModel envelope. Several paths have overloads that add a
 * vehicle_id or device_id query, and some endpoints are declared twice with different parameters,
 * such as the sgc login with and without scene. Path and query parameters come straight from the
 * arguments. QueryMap methods send each map entry as a query parameter, and Body methods serialize
 * the object or map as the request body.
 */
package cn.com.evsano.chargingmap.service.repository.api;

import java.util.List;
import java.util.Map;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.chargingmap.checkversion.VersionDescModel;
import cn.com.evsano.chargingmap.data.ChargeExpectedData;
import cn.com.evsano.chargingmap.data.MapresourceFilterViewData;
import cn.com.evsano.chargingmap.data.PrepaymentResultData;
import cn.com.evsano.chargingmap.data.RouteCollectionResultData;
import cn.com.evsano.chargingmap.service.model.ChargeConnectorInfoDetail;
import cn.com.evsano.chargingmap.service.model.ChargingParkSatus;
import cn.com.evsano.chargingmap.service.model.VehicleBatteryDataModel;
import cn.com.evsano.chargingmap.service.repository.response.PrePayResponse;
import cn.com.evsano.chargingpile.data.model.ApplyDialog;
import cn.com.evsano.chargingpile.data.model.Autopay;
import cn.com.evsano.chargingpile.data.model.ChargerStationContributorList;
import cn.com.evsano.chargingpile.data.model.ChargingCommand;
import cn.com.evsano.chargingpile.data.model.ChargingInfo;
import cn.com.evsano.chargingpile.data.model.ChargingOrder;
import cn.com.evsano.chargingpile.data.model.ChargingOrderPay;
import cn.com.evsano.chargingpile.data.model.ChargingOrders;
import cn.com.evsano.chargingpile.data.model.ChargingPileActivityModel;
import cn.com.evsano.chargingpile.data.model.ChargingPileInfo;
import cn.com.evsano.chargingpile.data.model.CollectedRoutePlanData;
import cn.com.evsano.chargingpile.data.model.CollectedRoutePlanRequestData;
import cn.com.evsano.chargingpile.data.model.CouponPrice;
import cn.com.evsano.chargingpile.data.model.LandingPageShareInfo;
import cn.com.evsano.chargingpile.data.model.MapSwitch;
import cn.com.evsano.chargingpile.data.model.Operator;
import cn.com.evsano.chargingpile.data.model.PowerCollectionDataModel;
import cn.com.evsano.chargingpile.data.model.PowerSwapApplyResponseData;
import cn.com.evsano.chargingpile.data.model.PowerSwapOrderDetail;
import cn.com.evsano.chargingpile.data.model.PowerSwapOrders;
import cn.com.evsano.chargingpile.data.model.PowerSwapScanData;
import cn.com.evsano.chargingpile.data.model.PowerSwapShareInfo;
import cn.com.evsano.chargingpile.data.model.SgcUserToken;
import cn.com.evsano.chargingpile.data.model.UncompleteOrderModel;
import cn.com.evsano.chargingpile.data.model.VirtualChargerStationRequest;
import cn.com.evsano.chargingpile.flux.data.FeedbackResponseData;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * The charging back end's service, as PEApi calls it. Calls answering BaseModel&lt;String&gt; carry an
 * AES-encrypted JSON payload that PEApi decrypts.
 */
public interface ChargingPileApi {

    /**
     * The coordinates are boxed Doubles; Retrofit leaves out a null query, so connectors can be
     * asked for without a position and the server then gets only group_id.
     */
    @GET("pe/app/map/v1/connectors")
    Observable<BaseModel<ChargeConnectorInfoDetail>> getConnectorInfo(@Query("group_id") String groupId,
            @Query("latitude") Double latitude, @Query("longitude") Double longitude);

    @GET("pe/app/map/v1/switch")
    Observable<BaseModel<List<MapSwitch>>> getMapSwitch();

    /**
     * Answers with a raw Map, so its keys and value types are whatever the JSON holds.
     */
    @GET("pe/app/map/v1/address")
    Observable<BaseModel<Map>> getAddress(@Query("latitude") double latitude, @Query("longitude") double longitude);

    /**
     * Paged with current_page as an int here, while getOrders takes it as a String; both become
     * the same query text.
     */
    @GET("pe/app/route/v1/collections")
    Observable<BaseModel<RouteCollectionResultData>> getCollectChargingPaths(@Query("current_page") int currentPage, @Query("page_size") int pageSize);

    /**
     * One endpoint serves several charging actions: the action string becomes the last path
     * segment and the map is serialized as the request body, so a wrong action name fails only at
     * the server.
     */
    @POST("pe/app/charging/v1/{action}")
    Observable<BaseModel<ChargingInfo>> execute(@Path("action") String action, @Body Map<String, Object> params);

    /**
     * Answers with ChargingParkSatus, the lock state after the command.
     */
    @POST("pe/app/charging/v1/park_lock/lower")
    Observable<BaseModel<ChargingParkSatus>> lowerParkingLock(@Body Map<String, Object> params);

    /**
     * The request object is serialized whole as the body, so its fields set what is saved.
     */
    @POST("pe/app/route/v1/collections")
    Observable<BaseModel<CollectedRoutePlanData>> collectRoutePlan(@Body CollectedRoutePlanRequestData data);

    /**
     * The payload is Void, so success shows only in the envelope.
     */
    @POST("pe/app/station/v1/virtual")
    Observable<BaseModel<Void>> createVirtualChargerStation(@Body VirtualChargerStationRequest request);

    /**
     * Takes a raw RequestBody, so the caller sets the content type and encoding itself.
     */
    @POST("pe/app/feedback/v1/commit")
    Observable<BaseModel<FeedbackResponseData>> commitFeedBack(@Body RequestBody body);

    @GET("pe/app/charging/v1/command")
    Observable<BaseModel<ChargingCommand>> checkExecuteResult(@Query("command_id") String commandId);

    /**
     * field_mask is an int; which fields its value selects is decided by the server.
     */
    @GET("pe/app/charging/v1/orders")
    Observable<BaseModel<ChargingOrders>> getOrders(@Query("current_page") String currentPage, @Query("page_size") int pageSize, @Query("field_mask") int fieldMask);

    /**
     * order_id goes into the path, and the raw Map body carries the pay options.
     */
    @POST("pe/app/charging/v1/orders/{order_id}/pay")
    Observable<BaseModel<ChargingOrderPay>> pay(@Path("order_id") String orderId, @Body Map params);

    /**
     * Both scan overloads hit the same path, and the second adds vehicle_id; the boxed coordinates
     * may be null and are then left out.
     */
    @GET("pe/app/charging/v1/scan")
    Observable<BaseModel<ChargingPileInfo>> scan(@Query("content") String content, @Query("longitude") Double lng, @Query("latitude") Double lat);

    @GET("pe/app/charging/v1/scan")
    Observable<BaseModel<ChargingPileInfo>> scan(@Query("content") String content, @Query("vehicle_id") String vehicleId, @Query("longitude") Double lng, @Query("latitude") Double lat);

    /**
     * Station detail as a String; the overload below adds vehicle_id to the same path and query.
     */
    @GET("pe/app/station/v1/{station_id}")
    Observable<BaseModel<String>> getChargingPileDescWithComments(@Path("station_id") String stationId, @Query("spot_source") String source);

    @GET("pe/app/station/v1/{station_id}")
    Observable<BaseModel<String>> getChargingPileDescWithComments(@Path("station_id") String stationId, @Query("spot_source") String source, @Query("vehicle_id") String vehicleId);

    /**
     * A POST with every value in the query and no body; the coordinates are primitive doubles, so
     * they can never be left out.
     */
    @POST("pe/app/swap/v1/apply")
    Observable<BaseModel<PowerSwapApplyResponseData>> applyPowerSwap(@Query("spot_id") String spotId, @Query("vehicle_id") String vehicleId, @Query("longitude") double lng, @Query("latitude") double lat);

    /**
     * Comments here and station feedback below take the same four queries; sort_type is an int
     * code.
     */
    @GET("pe/app/comment/v1/comments")
    Observable<BaseModel<String>> getChargerComments(@Query("spot_id") String spotId, @Query("content_type") String contentType, @Query("sort_type") int sortType, @Query("spot_source") String spotSource);

    /**
     * monitorScan and monitorStopCharging send is_station as text, not as a boolean.
     */
    @POST("pe/app/monitor/v1/scan")
    Observable<BaseModel<Void>> monitorScan(@Query("user_id") String userId, @Query("code_type") String codeType, @Query("code_value") String codeValue, @Query("is_station") String isStation);

    @POST("pe/app/monitor/v1/stop")
    Observable<BaseModel<Void>> monitorStopCharging(@Query("user_id") String userId, @Query("order_id") String orderId, @Query("stop_res") String stopRes, @Query("code_type") String codeType, @Query("is_station") String isStation);

    /**
     * Retrofit refuses a null key or value in a QueryMap, so callers must leave such entries out.
     */
    @GET("pe/app/station/v1/{station_id}/simple")
    Observable<BaseModel<String>> getChargingStationSimpleData(@Path("station_id") String stationId, @QueryMap Map<String, Object> params);

    @GET("pe/app/charging/v1/expected")
    Observable<BaseModel<ChargeExpectedData>> getCommonChargingExpectedInfo(@QueryMap Map<String, String> params);

    @GET("pe/app/coupon/v1/{coupon_id}/price")
    Observable<BaseModel<CouponPrice>> couponPrice(@Path("coupon_id") String couponId, @QueryMap Map<String, String> params);

    @GET("pe/app/pay/v1/autopay")
    Observable<BaseModel<Autopay>> getAutopPay();

    @GET("pe/app/charging/v1/orders/{order_id}/status")
    Observable<BaseModel<ChargingInfo>> getStatus(@Path("order_id") String orderId);

    /**
     * The parameter order differs from getOrders, but Retrofit names each query, so only the
     * argument order at call sites matters.
     */
    @GET("pe/app/swap/v1/orders")
    Observable<BaseModel<PowerSwapOrders>> getPowerSwapOrders(@Query("current_page") String currentPage, @Query("field_mask") int fieldMask, @Query("page_size") int pageSize);

    /**
     * The state of plug charging, as a String; the overload adds device_id to ask about one
     * device.
     */
    @GET("pe/app/plug/v1/charging")
    Observable<BaseModel<String>> getPlugCharging(@Query("vehicle_id") String vehicleId);

    @GET("pe/app/plug/v1/charging")
    Observable<BaseModel<String>> getPlugCharging(@Query("vehicle_id") String vehicleId, @Query("device_id") String deviceId);

    @GET("pe/app/feedback/v1/station")
    Observable<BaseModel<String>> getChargerStationFeedback(@Query("spot_id") String spotId, @Query("content_type") String contentType, @Query("sort_type") int sortType, @Query("spot_source") String spotSource);

    @GET("pe/app/route/v1/book/{station_id}")
    Observable<BaseModel<String>> getRouteBook(@Path("station_id") String stationId, @QueryMap Map<String, String> params);

    /**
     * Route planning reads all its inputs from the map, so any key the server accepts can be
     * passed without changing this interface.
     */
    @GET("pe/app/route/v1/planning")
    Observable<BaseModel<String>> getRoutePlanning(@QueryMap Map<String, Object> params);

    /**
     * Config values answer as a list of string maps for the given key.
     */
    @GET("pe/app/config/v1/values")
    Observable<BaseModel<List<Map<String, String>>>> getAutopPayTimes(@Query("key") String key);

    @GET("pe/app/charging/v1/orders/{order_id}")
    Observable<BaseModel<ChargingOrder>> getOrder(@Path("order_id") String orderId);

    @GET("pe/app/station/v1/{station_id}/contributors")
    Observable<BaseModel<ChargerStationContributorList>> getChargerStationContributor(@Path("station_id") String stationId, @Query("current_page") int currentPage, @Query("page_size") int pageSize);

    /**
     * Coupon settlement for charging; swapCouponSettlementNotCashPay below does the same for
     * swaps, and both take raw Map bodies and answer Void.
     */
    @POST("pe/app/coupon/v1/settlement")
    Observable<BaseModel<Void>> couponSettlementNotCashPay(@Body Map params);

    /**
     * One POST serves both cases named by the method; only the body map can tell them apart, and
     * the answer carries no payload.
     */
    @POST("pe/app/comment/v1/comments/{comment_id}/like")
    Observable<BaseModel<Void>> likeOrUnlikeComment(@Path("comment_id") String commentId, @Body Map params);

    @GET("pe/app/version/v1/check")
    Observable<BaseModel<VersionDescModel>> checkCurrentVersion(@QueryMap Map<String, Object> params);

    @GET("pe/app/sgc/v1/login")
    Observable<BaseModel<SgcUserToken>> getSGCV2GLogin(@Query("status") String status, @Query("scene") String scene);

    /**
     * order_id is sent twice, in the path and as a query parameter, so the caller passes it for
     * both; cancelSwapId does the same.
     */
    @POST("pe/app/charging/v1/orders/{order_id}/parking_fee")
    Observable<BaseModel<Void>> parkingFeeDeduct(@Path("order_id") String orderId, @Query("order_id") String orderIdQuery);

    @POST("pe/app/swap/v1/coupon/settlement")
    Observable<BaseModel<Void>> swapCouponSettlementNotCashPay(@Body Map params);

    @GET("pe/app/map/v1/filters")
    Observable<BaseModel<List<MapresourceFilterViewData>>> getFilterConfig(@QueryMap Map<String, Object> params);

    /**
     * The same path as getSGCV2GLogin, without the scene query.
     */
    @GET("pe/app/sgc/v1/login")
    Observable<BaseModel<SgcUserToken>> getSGCLogin(@Query("status") String status);

    @GET("pe/app/swap/v1/apply_dialog")
    Observable<BaseModel<ApplyDialog>> checkApplyDialogShow(@QueryMap Map params);

    @GET("pe/app/swap/v1/orders/unfinished")
    Observable<BaseModel<UncompleteOrderModel>> getPowerSwqpUnfinishedOrder();

    @GET("pe/app/swap/v1/{spot_id}")
    Observable<BaseModel<String>> getPowerSwapInfo(@Path("spot_id") String spotId);

    /**
     * Overloaded like the station call; the second form adds vehicle_id.
     */
    @GET("pe/app/swap/v1/{spot_id}")
    Observable<BaseModel<String>> getPowerSwapInfo(@Path("spot_id") String spotId, @Query("vehicle_id") String vehicleId);

    /**
     * Both id and hash go as queries, and Retrofit leaves out either one if it is null.
     */
    @GET("pe/app/share/v1/landing")
    Observable<BaseModel<LandingPageShareInfo>> getLandingH5PageShareInfo(@Query("id") String id, @Query("hash") String hash);

    @GET("pe/app/collection/v1/power")
    Observable<BaseModel<PowerCollectionDataModel>> getUserCollectedPower();

    @DELETE("pe/app/comment/v1/comments/{comment_id}")
    Observable<BaseModel<Void>> deleteComment(@Path("comment_id") String commentId);

    @GET("pe/app/swap/v1/orders/{order_id}")
    Observable<BaseModel<PowerSwapOrderDetail>> getPowerSwapOrderDetail(@Path("order_id") String orderId);

    @POST("pe/app/swap/v1/orders/{order_id}/cancel")
    Observable<BaseModel<Void>> cancelSwapId(@Path("order_id") String orderId, @Query("order_id") String orderIdQuery);

    /**
     * Order detail and order status share PowerSwapOrderDetail as their payload.
     */
    @GET("pe/app/swap/v1/orders/{order_id}/status")
    Observable<BaseModel<PowerSwapOrderDetail>> queryPowerOrderStatus(@Path("order_id") String orderId);

    @GET("pe/app/station/v1/{station_id}/activities")
    Observable<BaseModel<List<ChargingPileActivityModel>>> checkChargingPileActivities(@Path("station_id") String stationId);

    @GET("pe/app/operator/v1/search")
    Observable<BaseModel<List<Operator>>> getOperatorByName(@Query("partner_name") String partnerName);

    /**
     * connector_id is sent as a query on a POST with no body.
     */
    @POST("pe/app/charging/v1/prepayment")
    Observable<BaseModel<PrePayResponse>> generateOrderForPrepay(@Query("connector_id") String connectorId);

    @GET("pe/app/charging/v1/prepayment/{order_id}")
    Observable<BaseModel<PrepaymentResultData>> checkPrepaymentStatus(@Path("order_id") String orderId);

    /**
     * Answers a raw BaseModel, so the payload is untyped; ids is a single string that Retrofit
     * sends as one query value.
     */
    @DELETE("pe/app/route/v1/collections")
    Observable<BaseModel> cancelCollect(@Query("ids") String ids);

    @GET("pe/app/share/v1/swap")
    Observable<BaseModel<PowerSwapShareInfo>> getPowerSwapShareInfo(@Query("id") String id);

    /**
     * operatePowerSwap and updateOperatePowerSwap POST to the same path; the latter adds
     * vehicle_id.
     */
    @POST("pe/app/swap/v1/operate")
    Observable<BaseModel<PowerSwapScanData>> operatePowerSwap(@Query("spot_id") String spotId);

    /**
     * Answers with a list of battery records, and the query map sets the filters.
     */
    @GET("pe/app/battery/v1/status")
    Observable<BaseModel<List<VehicleBatteryDataModel>>> getBatteryStatus(@QueryMap Map<String, String> params);

    /**
     * The scanned content goes as a query value, which Retrofit URL-encodes.
     */
    @GET("pe/app/swap/v1/scan")
    Observable<BaseModel<PowerSwapScanData>> scanPowerSwap(@Query("content") String content);

    @POST("pe/app/swap/v1/operate")
    Observable<BaseModel<PowerSwapScanData>> updateOperatePowerSwap(@Query("spot_id") String spotId, @Query("vehicle_id") String vehicleId);
}

/*
 * Declares the one-key power HTTP endpoints for Retrofit. Each method becomes a request whose body
 * is parsed into a BaseModel wrapper and delivered as an RxJava Observable, so nothing is sent
 * until it is subscribed. GET methods pass their arguments as query parameters. POST methods are
 * form-encoded and take either named fields or a whole field map like the ones CallChargingRequest
 * and ServiceEstimateRequest build.
 */
package cn.com.evsano.okpower.data.api;

import java.util.List;
import java.util.Map;

import cn.com.evsano.base.model.BaseModel;
import cn.com.evsano.okpower.data.model.EntrustBean;
import cn.com.evsano.okpower.data.model.NoticeBean;
import cn.com.evsano.okpower.data.model.OkCurrentOrder;
import cn.com.evsano.okpower.data.model.OkPowerSelectedPacketBean;
import cn.com.evsano.okpower.data.model.OkServiceOption;
import cn.com.evsano.okpower.data.model.PreferentialRuleBean;
import cn.com.evsano.okpower.data.model.VehicleInfo;
import cn.com.evsano.okpower.ui.ParkingAddressInfo;
import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The one-key power service: an order's progress, and the one-key power panel's calls (the car
 * and its parking place, estimates, rewards, notices, payment choices, calls, entrusted power).
 */
public interface OkPowerOrderApi {

    /**
     * Fetches one order by id, in the same OkCurrentOrder shape that getCurrentOrder returns for a
     * vehicle.
     */
    @GET("okpower/v1/order")
    Observable<BaseModel<OkCurrentOrder>> getOrder(@Query("order_id") String orderId);

    /** Rates a finished order, once: good or poor. */
    @FormUrlEncoded
    @POST("okpower/v1/order/evaluate")
    Observable<BaseModel<Void>> evaluate(@Field("order_id") String orderId, @Field("score") String score);

    /**
     * Void replies are read only for the BaseModel wrapper; no data is kept.
     */
    @FormUrlEncoded
    @POST("okpower/v1/order/group/join")
    Observable<BaseModel<Void>> joinGroup(@Field("order_id") String orderId);

    @GET("okpower/v1/vehicle")
    Observable<BaseModel<VehicleInfo>> getVehicle(@Query("vehicle_id") String vehicleId);

    @GET("okpower/v1/parking")
    Observable<BaseModel<ParkingAddressInfo>> getParking(@Query("map_id") String mapId);

    /**
     * Takes a field map of the shape ServiceEstimateRequest builds; Retrofit form-encodes each
     * entry, and a null key or value in the map makes the request fail.
     */
    @FormUrlEncoded
    @POST("okpower/v1/estimate")
    Observable<BaseModel<OkServiceOption>> estimate(@FieldMap Map<String, String> fields);

    /**
     * seconds is sent in full as the time query value, written as a decimal long.
     */
    @GET("okpower/v1/preferential_rule")
    Observable<BaseModel<PreferentialRuleBean>> getPreferentialRule(@Query("poi_id") String poiId, @Query("time") long seconds);

    @GET("okpower/v1/notices")
    Observable<BaseModel<NoticeBean>> getNotices(@Query("vehicle_id") String vehicleId);

    /** The vehicle's order still open, or no data. */
    @GET("okpower/v1/order/current")
    Observable<BaseModel<OkCurrentOrder>> getCurrentOrder(@Query("vehicle_id") String vehicleId);

    @GET("okpower/v1/packs")
    Observable<BaseModel<List<OkPowerSelectedPacketBean>>> getPacks(@Query("vehicle_id") String vehicleId);

    /**
     * Takes the map CallChargingRequest builds, and parses the reply as an OkCurrentOrder.
     */
    @FormUrlEncoded
    @POST("okpower/v1/order/call")
    Observable<BaseModel<OkCurrentOrder>> call(@FieldMap Map<String, String> fields);

    /**
     * Returns a list of orders for the vehicle, unlike getCurrentOrder's single order.
     */
    @GET("okpower/v1/orders")
    Observable<BaseModel<List<OkCurrentOrder>>> getOrders(@Query("vehicle_id") String vehicleId);

    @GET("okpower/v1/entrust")
    Observable<BaseModel<EntrustBean>> getEntrust(@Query("vehicle_id") String vehicleId);

    /** Signs the entrust agreement of a version, or sets a rule (soc_below, time). */
    @FormUrlEncoded
    @POST("okpower/v1/entrust")
    Observable<BaseModel<EntrustBean>> updateEntrust(@FieldMap Map<String, String> fields);

    /**
     * state is sent as a plain integer form field.
     */
    @FormUrlEncoded
    @POST("okpower/v1/entrust/rule_state")
    Observable<BaseModel<Void>> updateRuleState(@Field("vehicle_id") String vehicleId, @Field("state") int state);
}

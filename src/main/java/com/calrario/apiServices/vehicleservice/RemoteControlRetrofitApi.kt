/*
 * Declares the Retrofit endpoints for remote vehicle commands, such as doors, tailgate, climate,
 * pre-heating and window mode, plus the NBS calls and a point-of-interest push. Retrofit generates
 * the implementation, and each call returns a cold RxJava Observable, so no request is sent until
 * it is subscribed. Most commands put the vehicle id in the path and send form fields, with a
 * caller-built FieldMap carrying shared parameters. pollCommand fetches a command by id. The NBS
 * calls use an absolute URL whose host depends on env rather than the base URL.
 */
package com.calrario.apiServices.vehicleservice

import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.pinguarder.BiometricKey
import com.google.gson.JsonElement
import com.calrario.control.api.bean.ACPlanOperation
import com.calrario.control.api.bean.BaseVehicleCommandResponse
import com.calrario.control.instantreq.PushPoiReq
import com.calrario.control.nbs.NBSResponse
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface RemoteControlRetrofitApi {

    /**
     * Despite its name, closeAirConditioner2 posts the turn-off pre-heating command; it pairs with
     * openAirConditioner2.
     */
    @POST("/api/1/vehicle/{vehicle_id}/command/turn_off_pre_heating")
    @FormUrlEncoded
    @Headers("X-Requested-Type: RemoveDeviceId")
    fun closeAirConditioner2(
        @Path("vehicle_id") vehicleId: String,
        @FieldMap params: Map<String, String>
    ): Observable<BaseModel<BaseVehicleCommandResponse>>

    /**
     * Retrofit rejects a FieldMap that holds a null key or value with an IllegalArgumentException
     * when the request is built, so callers must drop nulls from params.
     */
    @POST("/api/1/vehicle/{vehicle_id}/command/turn_off_air_conditioner")
    @FormUrlEncoded
    @Headers("X-Requested-Type: RemoveDeviceId")
    fun closeAirConditioner(
        @Path("vehicle_id") vehicleId: String,
        @FieldMap params: Map<String, String>
    ): Observable<BaseModel<BaseVehicleCommandResponse>>

    /**
     * Unlike the door, tailgate and air-conditioner commands, the two air purifier calls send no
     * X-Requested-Type header.
     */
    @POST("/api/1/vehicle/{vehicle_id}/command/turn_off_air_purifier")
    @FormUrlEncoded
    fun closeAirPurifier(
        @Path("vehicle_id") vehicleId: String,
        @FieldMap params: Map<String, String>
    ): Observable<BaseModel<BaseVehicleCommandResponse>>

    @POST("/api/1/vehicle/{vehicle_id}/command/close_tailgate")
    @FormUrlEncoded
    @Headers("X-Requested-Type: RemoveDeviceId")
    fun closeTailgate(
        @Path("vehicle_id") vehicleId: String,
        @FieldMap params: Map<String, String>
    ): Observable<BaseModel<BaseVehicleCommandResponse>>

    /**
     * The vehicle id is sent twice, once as a query parameter and once as a form field. A null env
     * makes Retrofit throw, because path values must not be null. A null isSideRestrictionEnabled
     * or biometricKey only omits that field.
     */
    @POST("https://{env}.vehicle-service.example:4431/api/1/ws/command/nbs/activate")
    @FormUrlEncoded
    @Headers("X-Requested-Type: RemoveDeviceId")
    fun activateNBS(
        @Path("env") env: String?,
        @Query("vehicle_id") queryVehicleId: String,
        @Query("account_id") accountId: String,
        @Field("vehicle_id") vehicleId: String,
        @Field("device_id") deviceId: String,
        @Field("side_detect_on") isSideRestrictionEnabled: Boolean?,
        @Field("key_id") keyId: String,
        @Field("pin_code") pinCode: String,
        @Field("bio_key") biometricKey: BiometricKey?
    ): Observable<BaseModel<BaseVehicleCommandResponse>>

    /**
     * Sends only the vehicle id, with no key, PIN or device id, unlike activateNBS.
     */
    @POST("https://{env}.vehicle-service.example:4431/api/1/ws/command/nbs/deactivate")
    @FormUrlEncoded
    @Headers("X-Requested-Type: RemoveDeviceId")
    fun deactivateNBS(
        @Path("env") env: String?,
        @Field("vehicle_id") vehicleId: String
    ): Observable<BaseModel<BaseVehicleCommandResponse>>

    /** An operation of a summon session, sent with the session's key. */
    @POST("https://{env}.vehicle-service.example:4431/api/1/ws/command/nbs/operate")
    @FormUrlEncoded
    @Headers("X-Requested-Type: RemoveDeviceId")
    fun operateNBS(
        @Path("env") env: String?,
        @Field("vehicle_id") vehicleId: String,
        @Field("session_key") sessionKey: String,
        @Field("op") op: String
    ): Observable<BaseModel<NBSResponse>>

    /**
     * Not form-encoded: req is serialized as the request body by the registered converter, and
     * both ids go in the query string. Void means no response data is read.
     */
    @POST("/api/1/infotainment/push/poi")
    fun pushPoi(
        @Query("vehicle_id") vehicleId: String,
        @Query("user_id") userId: String,
        @Body req: PushPoiReq
    ): Observable<BaseModel<Void>>

    @POST("/api/1/vehicle/{vehicle_id}/command/findme")
    @FormUrlEncoded
    @Headers("X-Requested-Type: RemoveDeviceId")
    fun findVehicle(
        @Path("vehicle_id") vehicleId: String,
        @FieldMap params: Map<String, String>
    ): Observable<BaseModel<BaseVehicleCommandResponse>>

    @POST("/api/1/vehicle/{vehicle_id}/command/lock_doors")
    @FormUrlEncoded
    @Headers("X-Requested-Type: RemoveDeviceId")
    fun lockDoors(
        @Path("vehicle_id") vehicleId: String,
        @FieldMap params: Map<String, String>
    ): Observable<BaseModel<BaseVehicleCommandResponse>>

    /**
     * operation_confirmed carries setWindowMode. A null target_temp omits the temperature field
     * entirely instead of sending an empty value.
     */
    @POST("/api/1/vehicle/{vehicle_id}/command/turn_on_air_conditioner")
    @FormUrlEncoded
    @Headers("X-Requested-Type: RemoveDeviceId")
    fun openAirConditioner(
        @Path("vehicle_id") vehicleId: String,
        @FieldMap params: Map<String, String>,
        @Field("operation_confirmed") setWindowMode: Boolean,
        @Field("temperature") target_temp: Float?
    ): Observable<BaseModel<BaseVehicleCommandResponse>>

    /**
     * Posts the pre-heating command. positions is repeated once per element, so [a, b] becomes
     * positions=a&positions=b, and an empty list sends no positions field. The exclude-confirmed
     * header is sent as the text true or false on every call.
     */
    @POST("/api/1/vehicle/{vehicle_id}/command/turn_on_pre_heating")
    @FormUrlEncoded
    @Headers("X-Requested-Type: RemoveDeviceId")
    fun openAirConditioner2(
        @Path("vehicle_id") vehicleId: String,
        @FieldMap params: Map<String, String>,
        @Field("seats_pre_heating") seatsPreHeating: Int,
        @Field("steering_wheel_pre_heating") steeringWheelPreheating: Int,
        @Field("hv_battery_heating") hvBatteryHeating: Int,
        @Field("positions") positions: List<String>,
        @Field("operation_confirmed") setWindowMode: Boolean,
        @Field("temperature") target_temp: Float?,
        @Field("strength") heatingStrength: String,
        @Field("ventilation_strength") ventilationStrength: String,
        @Header("exclude-confirmed") excludeHeader: Boolean
    ): Observable<BaseModel<BaseVehicleCommandResponse>>

    @POST("/api/1/vehicle/{vehicle_id}/command/turn_on_air_purifier")
    @FormUrlEncoded
    fun openAirPurifier(
        @Path("vehicle_id") vehicleId: String,
        @FieldMap params: Map<String, String>
    ): Observable<BaseModel<BaseVehicleCommandResponse>>

    @POST("/api/1/vehicle/{vehicle_id}/command/open_tailgate")
    @FormUrlEncoded
    @Headers("X-Requested-Type: RemoveDeviceId")
    fun openTailgate(
        @Path("vehicle_id") vehicleId: String,
        @FieldMap params: Map<String, String>
    ): Observable<BaseModel<BaseVehicleCommandResponse>>

    /**
     * A GET with no body that returns the response data as raw JSON, so callers must parse it
     * themselves.
     */
    @GET("/api/1/vehicle/command/{command_id}")
    fun pollCommand(@Path("command_id") commandId: String): Observable<BaseModel<JsonElement>>

    /** The battery level (%) charging stops at. */
    @POST("/api/1/vehicle/{vehicle_id}/command/set_soc_limit")
    @FormUrlEncoded
    fun setSocLimit(@Path("vehicle_id") vehicleId: String, @Field("soc_limit") limit: Int): Observable<BaseModel<BaseVehicleCommandResponse>>

    /**
     * temp is non-null, so the temperature field is always sent here.
     */
    @POST("/api/1/vehicle/{vehicle_id}/command/set_tgt_temp")
    @FormUrlEncoded
    @Headers("X-Requested-Type: RemoveDeviceId")
    fun setTGTTemperature(
        @Path("vehicle_id") vehicleId: String,
        @FieldMap params: Map<String, String>,
        @Field("temperature") temp: Float
    ): Observable<BaseModel<BaseVehicleCommandResponse>>

    /**
     * A null time or temp drops target_time or temperature from the body. The three enable flags
     * are Ints rather than Booleans and are sent as their decimal text.
     */
    @POST("/api/1/vehicle/{vehicle_id}/command/set_ac_plan")
    @FormUrlEncoded
    @Headers("X-Requested-Type: RemoveDeviceId")
    fun setAcPlan(
        @Path("vehicle_id") vehicleId: String,
        @FieldMap params: Map<String, String>,
        @Field("op") op: ACPlanOperation,
        @Field("target_time") time: Long?,
        @Field("temperature") temp: Float?,
        @Field("hvh_enable") hvh_enable: Int,
        @Field("steering_wheel_enable") steering_wheel_enable: Int,
        @Field("seats_enable") seats_enable: Int,
        @Field("positions") positions: List<String>,
        @Field("strength") heat_strength: String,
        @Field("ventilation_strength") ventilation_strength: String
    ): Observable<BaseModel<BaseVehicleCommandResponse>>


    /**
     * mode travels in the URL query string, while params go in the form body.
     */
    @POST("/api/1/vehicle/{vehicle_id}/command/set_win_mode")
    @FormUrlEncoded
    @Headers("X-Requested-Type: RemoveDeviceId")
    fun setWinMode(
        @Path("vehicle_id") vehicleId: String,
        @Query("mode") mode: String,
        @FieldMap params: Map<String, String>
    ): Observable<BaseModel<BaseVehicleCommandResponse>>


    @POST("/api/1/vehicle/{vehicle_id}/command/turn_off_ventilation_dry")
    @Headers("X-Requested-Type: RemoveDeviceId",
        "Content-Type: application/x-www-form-urlencoded")
    fun turnOffVentilationDry(@Path("vehicle_id") vehicleId: String):
            Observable<BaseModel<BaseVehicleCommandResponse>>

    /**
     * Sends only the confirmation flag and the exclude-confirmed header. There is no FieldMap, so
     * no shared parameters go with this command.
     */
    @POST("/api/1/vehicle/{vehicle_id}/command/turn_on_ventilation_dry")
    @FormUrlEncoded
    @Headers("X-Requested-Type: RemoveDeviceId")
    fun turnOnVentilationDry(
        @Path("vehicle_id") vehicleId: String,
        @Field("operation_confirmed") setWindowMode: Boolean,
        @Header("exclude-confirmed") excludeHeader: Boolean
    ): Observable<BaseModel<BaseVehicleCommandResponse>>

    @POST("/api/1/vehicle/{vehicle_id}/command/unlock_all_doors")
    @FormUrlEncoded
    @Headers("X-Requested-Type: RemoveDeviceId")
    fun unlockAllDoors(
        @Path("vehicle_id") vehicleId: String,
        @FieldMap params: Map<String, String>
    ): Observable<BaseModel<BaseVehicleCommandResponse>>
}

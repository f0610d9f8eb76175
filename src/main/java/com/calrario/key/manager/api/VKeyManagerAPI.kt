/*
 * Retrofit service for the vehicle key endpoints, each returning an RxJava Observable of a
 * BaseModel. It covers listing, deleting, setting a fob colour, binding, revoking, recovering and
 * activating keys, and pushing key-change notices. Command-style calls under /sec/ return
 * CmdResBean, and the others return a list or Void.
 */
package com.calrario.key.manager.api

import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.pinguarder.BiometricKey

import com.calrario.cmd.center.CmdResBean
import com.calrario.key.manager.bean.VKeyList

import io.reactivex.Observable

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Each request is made only when its Observable is subscribed. In getKeyList, every entry of
 * keyType is sent as its own key_type query parameter.
 */
interface VKeyManagerAPI {

    /**
     * 获取钥匙列表
     */
    @GET(value = "/api/1/vehicle/virtual_key/list_by_vehicle_v2")
    fun getKeyList(@Query("vehicle_id") vehicleId: String,
                   @Query("key_type") keyType: List<String>): Observable<BaseModel<VKeyList>>

    /**
     * 删除数字钥匙
     * vehicle_id	车辆id
     * key_id	钥匙的id
     */
    @DELETE("/api/1/vehicle/virtual_key/delete")
    fun deleteKey(@Query("vehicle_id") id: String,
                  @Query("key_id") keyId: String): Observable<BaseModel<Void>>

    /**
     * 设置物理钥匙颜色
     * vehicle_id	车辆id
     * key_fob_id	物理钥匙的 key_fob_id
     * color	颜色
     */
    @FormUrlEncoded
    @POST("/api/1/vehicle/virtual_key/key_fob/set_color")
    fun setFobKeyColor(@Field("vehicle_id") vehicleId: String, @Field("key_fob_id") keyFobId: String, @Field("color") color: String): Observable<BaseModel<Void>>

    /**
     * 绑定钥匙
     *
     * vehicle_id	车id
     * account_id	用户 id
     * device_id	用户手机设备 id
     * key_id	钥匙 id
     */
    @FormUrlEncoded
    @POST("/api/1/sec/vehicle/{card_type}/bind_key")
    fun bindKey(@Path("card_type") cardType: String,@Field("vehicle_id") vehicleId: String,
                @Field("account_id") accountId: String,
                @Field("device_id") deviceId: String,
                @Field("key_id") keyId: String,
                @Field("push_code") pushCode: String): Observable<BaseModel<CmdResBean>>


    /**
     * Revoke sends its PIN code, PIN key id, device id and biometric key in the form body. By
     * contrast, cancelRevoke and activateNFCKey send those four as URL query parameters, with only
     * vehicle_id and key_id as form fields.
     */
    @FormUrlEncoded
    @POST("/api/1/sec/vehicle/virtual_key/revoke")
    fun revoke(@Field("vehicle_id") vehicleId: String,
               @Field("key_id") keyId: String,
               @Field("pin_code") pinCode: String,
               @Field("pin_code_key_id") pinCodeKeyId: String,
               @Field("device_id") deviceId: String,
               @Field("bio_key") bioKey: BiometricKey): Observable<BaseModel<CmdResBean>>

    /**
     * 撤销挂失
     * @param vehicleId ：车id
     * @param keyId ：钥匙id
     */
    @FormUrlEncoded
    @POST("/api/1/sec/vehicle/virtual_key/recover")
    fun cancelRevoke(@Field("vehicle_id") vehicleId: String,
                     @Field("key_id") keyId: String,
                     @Query("pin_code") pinCode: String,
                     @Query("pin_code_key_id") pinCodeKeyId: String,
                     @Query("device_id") deviceId: String,
                     @Query("bio_key") bioKey: BiometricKey): Observable<BaseModel<CmdResBean>>

    /**
     * 激活NFC钥匙
     * @param vehicleId ：车id
     * @param keyId ：nfc卡id
     */
    @FormUrlEncoded
    @POST("/api/1/sec/vehicle/virtual_key/activate")
    fun activateNFCKey(@Field("vehicle_id") vehicleId: String,
                     @Field("key_id") keyId: String,
                     @Query("pin_code") pinCode: String,
                     @Query("pin_code_key_id") pinCodeKeyId: String,
                     @Query("device_id") deviceId: String,
                     @Query("bio_key") bioKey: BiometricKey): Observable<BaseModel<CmdResBean>>


    /**
     * 通知用户钥匙变化
     */
    @FormUrlEncoded
    @POST("/api/1/vehicle/push/send")
    fun sendKeyBindingPush(@Field("vehicle_id") vehicleId: String,@Field("device_id") deviceId: String,
                           @Field("account_id") accountId: String, @Field("key_id") keyId: String,
                           @Field("key_type") keyType: String, @Field("type") type: String): Observable<BaseModel<Void>>



}

package com.calrario.key.manager.api

import com.calrario.key.manager.bean.AuthAccountList
import io.reactivex.Observable
import retrofit.nio.rx2.Model
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/** The accounts authorized on a vehicle and the binding of a key to one of them by its code. */
interface AuthAccountsAPI {

    /** The accounts authorized on the vehicle the account's key belongs to, with their keys. */
    @GET("/api/1/vehicle/auth/accounts")
    fun getAuthAccounts(@Query("vehicle_id") vehicleId: String,
                        @Query("account_id") accountId: String): Observable<Model<AuthAccountList>>

    /** Binds the key to the target account once the identifying code it was sent is verified. */
    @FormUrlEncoded
    @POST("/api/1/vehicle/virtual_key/verify_code")
    fun verifyIdentifyingCode(@Field("vehicle_id") vehicleId: String,
                              @Field("account_id") targetAccountId: String,
                              @Field("key_type") keyType: String,
                              @Field("key_id") keyId: String,
                              @Field("device_id") deviceId: String,
                              @Field("code") code: String): Observable<Model<Void>>
}

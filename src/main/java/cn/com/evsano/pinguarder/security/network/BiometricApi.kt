/*
 * Declares two form-encoded POST calls on the PIN service and wraps them in a companion. Both
 * calls first pass through refused, which turns a model that reports failure into an
 * NServiceException. Subscribers therefore see failures only in onError. verifyPin then drops the
 * model and only completes, while initBioAccessKey keeps the model.
 */
package cn.com.evsano.pinguarder.security.network

import io.reactivex.Completable
import io.reactivex.Observable
import retrofit.nio.NNetwork
import retrofit.nio.rx2.Model
import retrofit.nio.rx2.NServiceException
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

/**
 * The biometric key of the PIN service: the PIN is checked first (key id, encrypted PIN, device),
 * then a fingerprint's key (its MD5) is registered with the same PIN, so that secured commands can
 * carry it instead of the PIN.
 */
interface BiometricApi {

    @FormUrlEncoded
    @POST("/api/1/sec/pin/verify")
    fun verifyPin(@Field("pin_code_key_id") keyId: String,
                  @Field("pin_code") encryptedPin: String,
                  @Field("device_id") deviceId: String): Observable<Model<Void>>

    @FormUrlEncoded
    @POST("/api/1/sec/bio/access_key/init")
    fun initAccessKey(@Field("pin_code_key_id") keyId: String,
                      @Field("pin_code") encryptedPin: String,
                      @Field("device_id") deviceId: String,
                      @Field("bio_md5") bioMd5: String): Observable<Model<Void>>

    companion object {
        // A getter, so every access calls NNetwork.with().create again instead of storing the
        // result.
        private val api get() = NNetwork.with().create(BiometricApi::class.java)

        fun verifyPin(keyId: String, encryptedPin: String, deviceId: String): Completable =
            api.verifyPin(keyId, encryptedPin, deviceId).refused().ignoreElements()

        fun initBioAccessKey(keyId: String, encryptedPin: String, deviceId: String, bioMd5: String): Observable<Model<Void>> =
            api.initAccessKey(keyId, encryptedPin, deviceId, bioMd5).refused()

        // Throwing inside map ends the stream with that exception, and the exception carries the
        // refused model.
        private fun Observable<Model<Void>>.refused(): Observable<Model<Void>> = map {
            if (!it.isSuccess) throw NServiceException(it)
            it
        }
    }
}

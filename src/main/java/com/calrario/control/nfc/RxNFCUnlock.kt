/*
 * Wraps the phone NFC key: two server documents fetched over Retrofit, and key service calls that
 * download, prune and delete this vehicle's keys on the phone. Server answers pass through data(),
 * which turns a failed or empty BaseModel into an NFCRequestException with code -1, while key
 * service failures keep the service's own code. loadKey, cleanKey and removeKey all find keys
 * through phoneKeys, so each acts only on keys whose access info names the given vehicle.
 */
package com.calrario.control.nfc

import cn.com.evsano.base.model.BaseModel
import com.google.gson.annotations.SerializedName
import com.nio.lib.unlock.tsp.VirtualKeyLogic
import com.nio.lib.unlock.tsp.api.NioVirtualKeyManager
import com.nio.lib.unlock.tsp.data.VirtualKeyLoadData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import retrofit.nio.NNetwork
import retrofit2.http.GET
import retrofit2.http.Query

/** The lowest app version the vehicle's NFC gate works with. */
class NFCGateInfo(@SerializedName("version_name") val versionName: String?)

/** The server's NFC documents, each under its key as {"value": ...}. */
class NFCGateInfoWrapper(@SerializedName("nfc_update_info") val nfcUpdateInfo: Value) {
    /**
     * Gson fills value from the inner object; it stays null when the server leaves it out.
     */
    class Value(@SerializedName("value") val value: NFCGateInfo?)
}

/**
 * The instructions arrive as one string nested as nfc_instructions.value; a missing inner value
 * leaves it null.
 */
class NFCInstructionsWrapper(@SerializedName("nfc_instructions") val nfcInstructions: Value) {
    class Value(@SerializedName("value") val value: String?)
}

/** A request of the NFC key that failed, with the server's or the key service's message. */
class NFCRequestException(val code: Int, message: String?) : Exception(message)

/** The phone NFC key's requests: its documents from the server, the key loaded onto the phone and cleaned off it. */
object RxNFCUnlock {

    interface Api {
        @GET("/app/api/icar/v1/vehicle/nfc/instructions")
        fun instructions(@Query("vehicle_id") vehicleId: String): Observable<BaseModel<NFCInstructionsWrapper>>

        @GET("/app/api/icar/v1/vehicle/nfc/gate")
        fun gateInfo(@Query("vehicle_id") vehicleId: String): Observable<BaseModel<NFCGateInfoWrapper>>
    }

    /**
     * A getter, so every request builds a fresh Api from NNetwork's default instance rather than
     * reusing one.
     */
    private val api get() = NNetwork.getDefault().create(Api::class.java)

    private fun <T> Observable<BaseModel<T>>.data(): Observable<T> = map {
        // An unsuccessful answer and a successful one without data both end the stream with an
        // error, so downstream only sees non-null data.
        if (!it.isSuccess || it.data == null) throw NFCRequestException(-1, it.message)
        it.data
    }

    fun instructions(vehicleId: String): Observable<NFCInstructionsWrapper> = api.instructions(vehicleId).data()

    fun gateInfo(vehicleId: String): Observable<NFCGateInfoWrapper> = api.gateInfo(vehicleId).data()

    private fun phoneKeys(vehicleId: String) = VirtualKeyLogic.get().loadAllVirtualKeys().filter {
        // prepare() is called on every loaded key, not only on matching ones, before its vehicle
        // id is read; a key with no data or access info never matches.
        it.prepare()
        it.virtualKeyData?.accessInfo?.vehicleId == vehicleId
    }

    /** A key of the vehicle downloaded to this phone: the key as the phone keeps it. */
    fun loadKey(vehicleId: String): Single<VirtualKeyLoadData> = Single.create { emitter ->
        NioVirtualKeyManager.get().downloadVirtualKey(vehicleId, null, object : NioVirtualKeyManager.ResultCallback {
            override fun onSuccess() {
                // The last matching key in load order is emitted; if none matches after a
                // successful download, the Single still fails, with code -1 and no message.
                val key = phoneKeys(vehicleId).lastOrNull()
                if (key == null) emitter.onError(NFCRequestException(-1, null)) else emitter.onSuccess(key)
            }

            override fun onFail(code: Int, message: String?) = emitter.onError(NFCRequestException(code, message))
        })
    }

    /** The vehicle's keys on this phone that are no longer valid are taken off it. */
    fun cleanKey(vehicleId: String): Completable = Completable.fromAction {
        val now = System.currentTimeMillis() / 1000
        // validTo is compared in whole seconds: a key valid to 1000 survives at 1000999 ms, when
        // now is 1000, and is deleted from 1001000 ms.
        phoneKeys(vehicleId).filter { it.virtualKeyData.accessInfo.validTo < now }
            .forEach { VirtualKeyLogic.get().deleteVirtualKey(it.keyId) }
    }

    /** The vehicle's keys on this phone are deleted at the key service (and so off the phone). */
    fun removeKey(vehicleId: String): Completable = Completable.fromAction {
        phoneKeys(vehicleId).forEach {
            // Each deletion is issued without waiting, so the Completable finishes once every
            // request is sent; the callbacks take no action.
            NioVirtualKeyManager.get().deleteVirtualKey(vehicleId, it.keyId, object : NioVirtualKeyManager.ResultCallback {
                override fun onSuccess() {}
                override fun onFail(code: Int, message: String?) {}
            })
        }
    }
}

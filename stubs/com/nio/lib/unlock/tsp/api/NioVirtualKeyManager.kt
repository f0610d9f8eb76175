// Stand-in for the vehicle unlock SDK's key manager (the SDK talks to the vehicle and its key
// service and cannot be had): keeps each vehicle's phone keys in memory; downloading a key adds
// one for this phone and keeps it on the phone (VirtualKeyLogic, valid for a year), deleting
// removes it from both. Answers on the calling thread.
package com.nio.lib.unlock.tsp.api

import android.os.Build
import com.nio.lib.unlock.tsp.VirtualKeyLogic
import com.nio.lib.unlock.tsp.data.VirtualKeyData
import com.nio.lib.unlock.tsp.data.VirtualKeyWithModelNameItem

class NioVirtualKeyManager private constructor() {

    interface KeyListWithModelNameCallback {
        fun onSuccess(keys: List<VirtualKeyWithModelNameItem>)
        fun onFail(code: Int, message: String?)
    }

    interface ResultCallback {
        fun onSuccess()
        fun onFail(code: Int, message: String?)
    }

    private val keys = LinkedHashMap<String, MutableList<VirtualKeyWithModelNameItem>>()
    private var nextKey = 1

    fun loadVirtualKeyListByVehicleIdWithModelName(vehicleId: String?, callback: KeyListWithModelNameCallback) {
        if (vehicleId.isNullOrEmpty()) {
            callback.onFail(-1, "no vehicle")
            return
        }
        callback.onSuccess(keys[vehicleId].orEmpty().toList())
    }

    /** Issues a key of the vehicle to this phone. */
    fun downloadVirtualKey(vehicleId: String, nickName: String?, callback: ResultCallback) {
        val now = System.currentTimeMillis() / 1000
        val keyId = "key${nextKey++}"
        keys.getOrPut(vehicleId) { mutableListOf() } += VirtualKeyWithModelNameItem(
            keyId, Build.BRAND, Build.MODEL, nickName, now, now, null, false)
        VirtualKeyLogic.get().saveVirtualKey(keyId, VirtualKeyData(
            VirtualKeyData.AccessInfo(keyId, vehicleId, null, now, now + 365 * 86400, ""), java.util.UUID.randomUUID().toString()))
        callback.onSuccess()
    }

    fun deleteVirtualKey(vehicleId: String, keyId: String, callback: ResultCallback) {
        if (keys[vehicleId]?.removeAll { it.keyId == keyId } == true) {
            VirtualKeyLogic.get().deleteVirtualKey(keyId)
            callback.onSuccess()
        } else {
            callback.onFail(404, "no such key")
        }
    }

    companion object {
        private val instance = NioVirtualKeyManager()

        @JvmStatic
        fun get(): NioVirtualKeyManager = instance
    }
}

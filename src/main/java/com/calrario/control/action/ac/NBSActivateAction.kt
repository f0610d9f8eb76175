/*
 * Activates remote summon by calling activateNBS with the environment, account, device, PIN key id
 * and code, and makes an NBSActivateActionRTResult that has no answer yet.
 */
package com.calrario.control.action.ac

import cn.com.evsano.base.config.ServerConfig
import com.calrario.apiServices.vehicleservice.RemoteControlRetrofitApi
import com.calrario.common.TspNioNetworkHelper
import com.calrario.control.action.rtresults.NBSActivateActionRTResult
import com.calrario.utils.AccountsServerTypeMap

/** Activates remote summon on the vehicle with the user's security code (its SHA-256). */
class NBSActivateAction(
    vehicleId: String,
    private val accountId: String,
    private val pinCode: String,
    private val deviceId: String
) : Action(vehicleId) {

    override fun send() = TspNioNetworkHelper.getTspRetrofit().create(RemoteControlRetrofitApi::class.java)
        .activateNBS(env(), vehicleId, accountId, vehicleId, deviceId, null, PIN_KEY_ID, pinCode, null)

    /**
     * The result starts with a null response, so isSuccess stays false until an answer is set.
     */
    override fun createResult() = NBSActivateActionRTResult(this, null)

    companion object {
        private const val PIN_KEY_ID = "vehicle_pin"

        /** The vehicle service's environment, named as the server settings' type. */
        @JvmStatic
        fun env(): String? = AccountsServerTypeMap()[ServerConfig.SERVER_TYPE]
    }
}

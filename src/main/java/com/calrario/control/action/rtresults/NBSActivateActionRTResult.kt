/*
 * Wraps a vehicle command response for an action and keeps the session key it carries. For an
 * NBSActivateAction, getStatusText returns a fixed success text. setResponse lets the base class
 * store the response first and then records its key, which getSessionKey returns.
 */
package com.calrario.control.action.rtresults

import android.content.Context
import com.calrario.control.action.ac.Action
import com.calrario.control.action.ac.NBSActivateAction
import com.calrario.control.api.bean.BaseVehicleCommandResponse

class NBSActivateActionRTResult(
    action: Action,
    response: BaseVehicleCommandResponse?
) : BaseActionRTResult(action, response) {

    /**
     * Only setResponse writes this, and only with a non-null key.
     */
    private var sessionKey: String? = null

    override fun getStatusText(context: Context): String? {
        // Only an NBSActivateAction whose result succeeded gets the fixed text; a failed
        // activation and every other action use the base class text.
        return when (getAction()) {
            is NBSActivateAction -> {
                if (isSuccess()) {
                    "召唤启动成功"
                } else {
                    super.getStatusText(context)
                }
            }
            else -> super.getStatusText(context)
        }
    }

    override fun setResponse(response: BaseVehicleCommandResponse?) {
        super.setResponse(response)
        // A null response or a response without a key leaves the stored key as it was, so an
        // earlier key survives a later keyless response.
        response?.let {
            it.getSessionKey()?.let {
                sessionKey = it
            }
        }
    }

    override fun getResponseClass(): Class<out BaseVehicleCommandResponse>? {
        return BaseVehicleCommandResponse::class.java
    }

    fun getSessionKey():String? = sessionKey

}

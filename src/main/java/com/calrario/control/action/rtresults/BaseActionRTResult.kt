/*
 * Holds an action and the vehicle's answer to it. The answer starts as whatever the creator
 * passed, null from NBSActivateAction, and is replaced through setResponse; getResponseClass names
 * the class the polled answer is read into.
 */
package com.calrario.control.action.rtresults

import android.content.Context
import com.calrario.control.action.ac.Action
import com.calrario.control.api.bean.BaseVehicleCommandResponse

/** What a remote action came to: the vehicle's answer to its command, and its text. */
open class BaseActionRTResult(
    private val action: Action,
    private var response: BaseVehicleCommandResponse?
) {

    open fun getAction(): Action = action

    open fun getResponse(): BaseVehicleCommandResponse? = response

    open fun setResponse(response: BaseVehicleCommandResponse?) {
        this.response = response
    }

    /**
     * Only the status "success" counts; a null answer or any other status reads as failed.
     */
    open fun isSuccess(): Boolean = response?.getStatus() == "success"

    open fun getStatusText(context: Context): String? = if (isSuccess()) "执行成功" else "执行失败"

    /** The class the polled answer is read into. */
    open fun getResponseClass(): Class<out BaseVehicleCommandResponse>? = BaseVehicleCommandResponse::class.java
}

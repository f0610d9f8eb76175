/*
 * Reports one vehicle command's outcome as a single string in commandState. The state is set to
 * PENDING before CommandPollHelper starts polling, then replaced by the answer's outcome or the
 * error's text.
 */
package com.calrario.control.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.evsano.base.model.BaseModel
import com.calrario.control.CommandPollHelper
import com.calrario.control.api.bean.BaseVehicleCommandResponse
import io.reactivex.Observable

/** Runs a command on the vehicle: [commandState] is [PENDING] until the vehicle answers, then [SUCCESS] or why it failed. */
open class VehicleControlViewModel : ViewModel() {

    val commandState = MutableLiveData<String>()

    fun sendCommand(command: Observable<BaseModel<BaseVehicleCommandResponse>>) {
        commandState.value = PENDING
        CommandPollHelper.startPolling(command, { answer ->
            commandState.value = if (answer["status"]?.asString == SUCCESS) SUCCESS else answer["reason"]?.asString ?: answer["status"]?.asString
        }, { commandState.value = it.message ?: it.javaClass.simpleName })
    }

    companion object {
        const val PENDING = "pending"
        const val SUCCESS = "success"
    }
}

/*
 * Base of remote vehicle actions: a subclass sends its command's request and creates the result
 * object that will hold the vehicle's answer.
 */
package com.calrario.control.action.ac

import cn.com.evsano.base.model.BaseModel
import com.calrario.control.action.rtresults.BaseActionRTResult
import com.calrario.control.api.bean.BaseVehicleCommandResponse
import io.reactivex.Observable

/** A remote action on a vehicle: sends its command, and makes the result the answer is kept in. */
abstract class Action(val vehicleId: String) {

    abstract fun send(): Observable<BaseModel<BaseVehicleCommandResponse>>

    abstract fun createResult(): BaseActionRTResult
}

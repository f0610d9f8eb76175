/*
 * Re-enables the confirm and cancel buttons of VehicleLoginActivity when a QR-update result
 * arrives, and names the Consumer type for that result.
 */
package com.calrario.vehicleLogin

import android.widget.TextView
import cn.com.evsano.base.model.BaseModel
import com.calrario.R
import com.calrario.vehicleactive.api.UpdateVehicleQrResult
import io.reactivex.functions.Consumer

internal fun VehicleLoginActivity.enableButtons(baseModel: BaseModel<UpdateVehicleQrResult>) {
    findViewById<TextView>(R.id.btnConfirm).isEnabled = true
    findViewById<TextView>(R.id.btnCancel).isEnabled = true
}

internal typealias VehicleLoginActivityFirstStartConsumer = Consumer<BaseModel<UpdateVehicleQrResult>>

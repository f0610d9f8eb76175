/*
 * Finishes the activity of a VehicleLoginActivityOnCreate2 when a QR-update result arrives, and
 * names the Consumer type for such results.
 */
package com.calrario.vehicleLogin

import cn.com.evsano.base.model.BaseModel
import com.calrario.vehicleactive.api.UpdateVehicleQrResult
import io.reactivex.functions.Consumer

internal fun VehicleLoginActivityOnCreate2.finishOnSuccess(baseModel: BaseModel<UpdateVehicleQrResult>) {
    activity.finish()
}

internal typealias VehicleLoginActivityOnCreateConsumer =
    Consumer<BaseModel<UpdateVehicleQrResult>>

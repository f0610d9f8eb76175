/*
 * Finishes the activity held by a VehicleLoginActivityOnCreateCancel1, and names Action as the
 * cancel type.
 */
package com.calrario.vehicleLogin

import io.reactivex.functions.Action

internal inline fun VehicleLoginActivityOnCreateCancel1.finishSnowflakeParent() {
    activity.finish()
}

internal typealias VehicleLoginActivityCancelAction = Action

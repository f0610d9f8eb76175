/*
 * Runs the monthly report's one vehicle check and turns the chain's outcome into exactly one of
 * the two callbacks, or none.
 */
package com.calrario.precondition.checker

import android.app.Activity
import cn.com.valrenia.calrario.kit.vehiclelist.VehicleProfile

/**
 * The checks before the monthly report opens: the user has a vehicle. onPass runs when all pass,
 * onFail on the first failure.
 */
class MRPreconditionController(
    private val activity: Activity,
    private val onPass: () -> Unit,
    private val onFail: () -> Unit
) {
    fun run() {
        VehicleIDChecker(null, object : PreconditionChecker<VehicleProfile, Unit> {
            override fun doCheck(args: VehicleProfile) {
                // A finishing activity gets neither onPass nor onFail, so nothing opens over a
                // closing screen.
                if (!activity.isFinishing) onPass()
            }

            override fun onError(error: Throwable) {
                onFail()
            }
        }).doCheck(true)
    }
}

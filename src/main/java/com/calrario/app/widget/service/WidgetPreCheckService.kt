/*
 * Runs the login check and then the activated-vehicle check, and hands the outcome to the
 * callbacks the caller supplies. OnCheckComplete sits at the end of the chain: a vehicle id
 * reaching its doCheck goes to onPass, and an error reaching its onError goes to onFail.
 */
package com.calrario.app.widget.service

import com.calrario.precondition.checker.ActivatedVehicleChecker
import com.calrario.precondition.checker.LoginChecker
import com.calrario.precondition.checker.PreconditionChecker

/**
 * 桌面WIDGET刷新数据时的，前置检查条件
 *  LoginChecker -> ActivatedVehicleChecker
 */

class WidgetPreCheckService(private val onPass: ((vehicleId: String) -> Unit), private val onFail: ((error: Throwable) -> Unit)) {
    private class OnCheckComplete(
        private val service: WidgetPreCheckService
    ) : PreconditionChecker<String, Unit> {
        override fun doCheck(vehicleId: String) {
            service.onPass.invoke(vehicleId)
        }

        override fun onError(err: Throwable) {
            service.onFail.invoke(err)
        }
    }

    private val loginChecker = LoginChecker(ActivatedVehicleChecker(OnCheckComplete(this)))

    fun start() {
        loginChecker.check(null)
    }
}

/*
 * Turns a nickname-save failure into a toast. For a ServiceException the message comes from
 * toErrorMessage(); any other error gets a fixed fallback.
 */
package com.calrario.setup

import cn.com.evsano.data.api.exceptions.ServiceException
import com.calrario.common.showToast
import com.calrario.network.toErrorMessage

internal class VehicleSetupNicknameSetErrorHandler(
    private val fragment: VehicleSetupNicknameFragment
): (@ParameterName("throwable") Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        val message = if (throwable is ServiceException) {
            throwable.toErrorMessage()
        } else {
            "暂时无法设置昵称"
        }
        // toErrorMessage() may give null, and then no toast is shown.
        if (message != null) {
            fragment.showToast(message)
        }
    }
}

/*
 * Reports a plate-save failure as a toast, and some toast is shown on every call. A
 * ServiceException supplies its own message; a null message or any other error falls back to a
 * fixed text.
 */
package com.calrario.setup

import cn.com.evsano.data.api.exceptions.ServiceException
import com.calrario.common.showToast
import com.calrario.network.toErrorMessage
import io.reactivex.functions.Consumer

internal class VehicleSetupPlateNumberFragmentSaveErrorConsumer(
    private val fragment: VehicleSetupPlateNumberFragment
): Consumer<Throwable> {


    override fun accept(t: Throwable) {
        showSaveError(t)
    }

    private fun showSaveError(t: Throwable) {
        val message = if (t is ServiceException) {
            t.toErrorMessage()
        } else {
            null
        }
        fragment.showToast(message ?: "保存失败")
    }
}

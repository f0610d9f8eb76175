/*
 * RxJava error consumer that turns a failed send into a toast on the fragment, choosing the
 * message by the throwable's type.
 */
package com.calrario.key.manager

import com.calrario.R
import com.calrario.cmd.center.CmdFailedException
import com.calrario.cmd.center.PINExceptionHandler
import com.calrario.common.showToast

import io.reactivex.functions.Consumer

import java.io.IOException
import java.util.concurrent.TimeoutException

import retrofit.nio.rx2.NServiceException

class SendErrorConsumer(
    private val fragment: VehicleKeyManagerFragment
) : Consumer<Throwable> {

    override fun accept(t: Throwable) = handleSendError(t)

    private fun handleSendError(t: Throwable) {
        // Branches are tried in order, so any IOException subclass gets the network-error toast
        // before the later branches are checked.
        when (t) {
            is NServiceException -> {
                // When PINExceptionHandler.handle reports the result code as handled, no toast is
                // shown at all.
                if (PINExceptionHandler.handle(t.resultCode())) {
                    return
                }
                if (t.isNetworkError) {
                    fragment.showToast(R.string.check_network)
                } else {
                    // An empty display message falls back to the generic unknown-error string
                    // instead of showing a blank toast.
                    val reason = t.displayMessage().takeIf { it.isNotEmpty() }
                    if (reason != null) {
                        fragment.showToast(reason)
                    } else {
                        fragment.showToast(R.string.unknown_error)
                    }
                }
            }
            is IOException -> fragment.showToast(R.string.vehicle_soft_network_error)

            is TimeoutException -> {
                // Without an exception message, a fixed fallback text is shown.
                fragment.showToast(t.message ?: "车辆响应超时")
            }

            is CmdFailedException -> {
                fragment.showToast(t.message ?: "命令执行错误")
            }
            else -> fragment.showToast(R.string.vehicle_soft_network_error)
        }
    }

}

/*
 * Shared pieces of secured vehicle commands: the command reply, the exception for a command the
 * vehicle failed, and the lookup that turns a PIN result code into a toast.
 */
package com.calrario.cmd.center

import com.calrario.CalrarioManager
import com.calrario.common.showToast
import com.google.gson.annotations.SerializedName

/** The answer to a secured vehicle command: the command to poll and its state. */
data class CmdResBean(
    @SerializedName("command_id") val commandId: String? = null,
    @SerializedName("status") val status: String? = null
)

/** The vehicle ran the command and reported that it failed. */
class CmdFailedException(message: String?) : Exception(message)

/**
 * The PIN errors of secured commands. Those are shown here, so that callers show nothing more.
 */
object PINExceptionHandler {
    private val messages = mapOf(
        "pin_error" to "安全码错误",
        "pin_locked" to "安全码已锁定，请稍后再试",
        "pin_not_set" to "请先设置安全码"
    )

    /** True when the code is a PIN error, which is then shown. */
    fun handle(resultCode: String?): Boolean {
        // A null or unknown code returns false and shows nothing, leaving the caller to handle it.
        val message = messages[resultCode] ?: return false
        CalrarioManager.context.showToast(message)
        return true
    }
}

/*
 * Enums for remote summon. Op names the operations a session sends, as lower-case strings through
 * value. Gson reads the vehicle's reported status into Status, whose constants carry a display
 * name, a description and whether the session has ended.
 */
package com.calrario.control.nbs

import com.google.gson.annotations.SerializedName

/** Remote summon (NBS): the operations of a session and the states the vehicle reports in it. */
class NBS {

    /** What the phone asks of the vehicle during a session; sent as its lower-case name. */
    enum class Op {
        FORWARD, BACKWARD, STOP;

        /**
         * FORWARD gives "forward".
         */
        val value: String get() = name.lowercase()
    }

    /**
     * Gson picks the constant by its SerializedName, so the JSON "moving" reads as MOVING and an
     * unknown value reads as null; only ABORT has isAborted true.
     */
    enum class Status(
        val statusName: String,
        val description: String,
        val isAborted: Boolean) {

        @SerializedName("ready")
        READY(statusName = "召唤就绪", description = "READY: The vehicle waits for an operation.", isAborted = false),

        @SerializedName("moving")
        MOVING(statusName = "召唤中", description = "MOVING: The vehicle moves as the operation asks.", isAborted = false),

        @SerializedName("stopped")
        STOPPED(statusName = "已停止", description = "STOPPED: The vehicle stopped and waits.", isAborted = false),

        /**
         * Gson maps the JSON value "abort" to this constant.
         */
        @SerializedName("abort")
        ABORT(
            statusName = "已退出NBS状态",
            description = "ABORT: The NBS function can be aborted by the operation of the user such as opening the door.",
            isAborted = true
        );
    }
}

/** The vehicle's answer to an operation of a session. */
data class NBSResponse(
    @SerializedName("status") val status: NBS.Status? = null,
    @SerializedName("reason") val reason: String? = null
)

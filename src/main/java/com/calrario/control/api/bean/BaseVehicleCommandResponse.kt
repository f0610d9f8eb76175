/*
 * Gson beans for vehicle commands: the command reply, whose private fields are read through
 * getters, the AC plan operation, and the AC state polled after dehumidifying.
 */
package com.calrario.control.api.bean

import com.google.gson.annotations.SerializedName

/**
 * The vehicle service's answer to a command: the command's id to poll, its state, and for a
 * summon the session key.
 */
open class BaseVehicleCommandResponse {
    @SerializedName("command_id")
    private var commandId: String? = null

    @SerializedName("status")
    private var status: String? = null

    @SerializedName("session_key")
    private var sessionKey: String? = null

    fun getCommandId(): String? = commandId

    fun getStatus(): String? = status

    fun getSessionKey(): String? = sessionKey
}

/** What setAcPlan does with the plan; sent as its lower-case name. */
enum class ACPlanOperation {
    ADD, UPDATE, DELETE;

    /**
     * Lower-casing makes ADD appear as "add" wherever the constant is turned into a string.
     */
    override fun toString() = name.lowercase()
}

/** The air conditioner's state polled after a dehumidifying command. */
data class HvacPollStatus(
    @SerializedName("ac_status") val acStatus: Int = 0,
    @SerializedName("ventilation_dry") val ventilationDry: Int = 0
)

package com.calrario.control.action.ac

import com.google.gson.annotations.SerializedName

/** A preheating plan: the target temperature and the parts heated with it. */
data class PreheatInfo(
    @SerializedName("temperature") val temperature: Float? = null,
    @SerializedName("seats") val seats: List<String> = emptyList(),
    @SerializedName("steering_wheel") val steeringWheel: Boolean = false,
    @SerializedName("hv_battery") val hvBattery: Boolean = false
)

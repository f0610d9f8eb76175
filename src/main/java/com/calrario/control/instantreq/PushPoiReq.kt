package com.calrario.control.instantreq

import com.google.gson.annotations.SerializedName

/** A place sent to the car's navigation. */
data class PushPoiReq(
    @SerializedName("name") val name: String,
    @SerializedName("address") val address: String? = null,
    @SerializedName("latitude") val latitude: Double,
    @SerializedName("longitude") val longitude: Double
)

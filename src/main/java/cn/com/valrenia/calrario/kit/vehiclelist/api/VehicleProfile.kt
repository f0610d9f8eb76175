package cn.com.valrenia.calrario.kit.vehiclelist.api

import com.google.gson.annotations.SerializedName

/** One of the user's vehicles. */
data class VehicleProfile(
    @SerializedName("vehicle_id") val vehicleId: String = "",
    @SerializedName("vin") val vin: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("model") val model: String? = null,
    @SerializedName("series_code") val seriesCode: String? = null,
    @SerializedName("grant_type") val grantType: String? = null,
    @SerializedName("plate_number") val plateNumber: String? = null
)

package cn.com.evsano.chargingmap.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A vehicle's battery as the charging service reports it: its charge (%) and average consumption. */
data class VehicleBatteryDataModel(
    @SerializedName("vehicle_id")
    val vehicleId: String?,
    @SerializedName("soc")
    val soc: Double?,
    @SerializedName("avg_kilo_energy")
    val avgKiloEnergy: Double?
) : Serializable

package cn.com.evsano.chargingmap.service.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A vehicle's battery as the charging service reports it: its charge (%), average consumption and battery series. */
data class VehicleBatteryDataModel(
    @SerializedName("vehicle_id")
    val vehicleId: String?,
    @SerializedName("soc")
    val soc: Double?,
    @SerializedName("avg_kilo_energy")
    val avgKiloEnergy: Double?,
    /** The battery's series: "0" 70 kWh, "1" 84 kWh, "2" 100 kWh. */
    @SerializedName("battery_cap_series")
    val batteryCapSeries: String? = null
) : Serializable

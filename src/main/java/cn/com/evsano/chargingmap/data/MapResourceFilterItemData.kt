package cn.com.evsano.chargingmap.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** One choice of the map's resource filter: its name, and the value the map asks the service with. */
data class MapResourceFilterItemData(
    @SerializedName("name") val name: String?,
    @SerializedName("value") val value: String?
) : Serializable

package cn.com.evsano.chargingmap.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** The map's resource filter as the service configures it: a title and its choices. */
class MapresourceFilterViewData(
    @SerializedName("title") val title: String? = null,
    @SerializedName("filter") val filter: List<MapResourceFilterItemData> = emptyList()
) : Serializable

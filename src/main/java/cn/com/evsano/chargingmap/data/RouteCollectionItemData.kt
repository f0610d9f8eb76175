package cn.com.evsano.chargingmap.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A saved route: its road book's id, where it starts and where it ends (names and "longitude,latitude"). */
class RouteCollectionItemData(
    @SerializedName("road_book_id") val roadBookId: String = "",
    @SerializedName("start_name") val startName: String? = null,
    @SerializedName("end_name") val endName: String? = null,
    @SerializedName("start_location") val startLocation: String? = null,
    @SerializedName("end_location") val endLocation: String? = null
) : Serializable

package cn.com.evsano.chargingmap.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A saved route: its road book's id, where it starts and where it ends. */
class RouteCollectionItemData(
    @SerializedName("road_book_id") val roadBookId: String = "",
    @SerializedName("start_name") val startName: String? = null,
    @SerializedName("end_name") val endName: String? = null
) : Serializable

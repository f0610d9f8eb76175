package cn.com.evsano.chargingmap.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/** A page of the user's saved routes and the count of all of them. */
class RouteCollectionResultData(
    @SerializedName("total_results") val totalResults: Int = 0,
    @SerializedName("charging_paths") val chargingPaths: List<RouteCollectionItemData> = emptyList()
) : Serializable

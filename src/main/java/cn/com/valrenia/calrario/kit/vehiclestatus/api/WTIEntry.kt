package cn.com.valrenia.calrario.kit.vehiclestatus.api

import com.google.gson.annotations.SerializedName

/**
 * One "what to inform" entry about the vehicle: a tip the server or the vehicle's status gives,
 * shown by priority (smaller first) at a level (tip, warning, alert), with the page it opens.
 */
data class WTIEntry(
    @SerializedName("priority") val priority: Int = 0,
    @SerializedName("level") val level: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("sub_title") val subTitle: String? = null,
    @SerializedName("link") val link: String? = null
)

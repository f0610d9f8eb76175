/*
 * Gson models of the widget's payload and of its tip line. WidgetData gathers the vehicle status,
 * order, tip entries and check-in state, each part nullable, so a reply missing some of them still
 * parses. TipLevel turns a tip entry's level string into an enum, and WTITipViewData carries the
 * one chosen tip to the widget's views.
 */
package com.calrario.app.widget.model

import cn.com.valrenia.calrario.kit.vehiclestatus.api.WTIEntry
import com.calrario.apiServices.vehicleservice.VehicleStateRetrofitApi
import com.calrario.vehiclestatus.bean.VehicleSummarizedStatus
import com.google.gson.annotations.SerializedName

/** What the home-screen widget shows of the vehicle: its status, its order, tips and check-in. */
class WidgetData(
    @SerializedName("vehicle_status") val status: VehicleSummarizedStatus? = null,
    @SerializedName("order") val order: VehicleStateRetrofitApi.Order? = null,
    @SerializedName("wti_entries") val wtiEntries: List<WTIEntry>? = null,
    @SerializedName("check_in_info") val checkInInfo: CheckInInfo? = null
)

/** The user's daily check-in: done today, and the days in a row. */
class CheckInInfo(
    @SerializedName("checked_in") val checkedIn: Boolean = false,
    @SerializedName("days") val days: Int = 0
)

/** A tip's level; label is what the click tracking reports. */
enum class TipLevel(val label: String) {
    Tip("tip"),
    Warning("warning"),
    Alert("alert");

    companion object {
        /**
         * The label is matched ignoring case, so "WARNING" gives Warning; a null or unknown level
         * falls back to Tip.
         */
        fun of(level: String?): TipLevel = values().firstOrNull { it.label.equals(level, true) } ?: Tip
    }
}

/** The tip line of a widget: text, second line, level, the page it opens, and its icon and arrow. */
data class WTITipViewData(
    val text: String?,
    val subText: String?,
    val level: TipLevel,
    val link: String?,
    val showIcon: Boolean = true,
    val showArrow: Boolean = true
)

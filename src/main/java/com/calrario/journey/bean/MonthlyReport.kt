package com.calrario.journey.bean

import android.content.Context
import androidx.preference.Preference
import com.calrario.android.support.v7.preference.JourneyMRReasonPreference
import com.calrario.android.support.v7.preference.createTitlePreference
import com.google.gson.annotations.SerializedName

/** The reports the service answers for a vehicle. */
data class MonthlyReportList(@SerializedName("reports") val reports: List<MonthlyReport>? = null) {
    /** The reports of one month ("yyyy-MM"). */
    fun reportsBy(month: String): List<MonthlyReport>? = reports?.filter { it.month == month }
}

/** One day of the month: its mileage (km), energy (kWh) and minutes charging. */
data class DailyInfo(
    @SerializedName("date") val date: String = "",
    @SerializedName("mileage") val mileage: Double = 0.0,
    @SerializedName("energy") val energy: Double = 0.0,
    @SerializedName("charge_minutes") val chargeMinutes: Int = 0
)

/** A share of the month's mileage by what the trips were for. */
data class ReportReason(@SerializedName("name") val name: String = "", @SerializedName("mileage") val mileage: Double = 0.0)

/** A vehicle's month: totals, its rank among all vehicles (percent), days, pilot mileage and driving events. */
data class MonthlyReport(
    @SerializedName("month") val month: String = "",
    @SerializedName("total_mileage") val totalMileage: Double? = null,
    @SerializedName("total_mileage_rank") val totalMileageRank: Int? = null,
    @SerializedName("money_saved") val moneySaved: Double? = null,
    @SerializedName("daily_info") val dailyInfo: List<DailyInfo>? = null,
    @SerializedName("reasons") val reasons: List<ReportReason>? = null,
    @SerializedName("pilot_mileage") val pilotMileage: Map<String, Double>? = null,
    @SerializedName("rapid_acceleration") val rapidAcceleration: Int = 0,
    @SerializedName("rapid_deceleration") val rapidDeceleration: Int = 0,
    @SerializedName("rapid_swerve") val rapidSwerve: Int = 0
) {
    /** The days on which the vehicle charged. */
    fun chargeTime(): Set<String> = dailyInfo.orEmpty().filter { it.chargeMinutes > 0 }.map { it.date }.toSet()

    /** One half-width card per reason, most mileage first. */
    fun buildReasonPreferences(context: Context): List<Preference> =
        reasons.orEmpty().sortedByDescending { it.mileage }.map { JourneyMRReasonPreference(context).apply { setReason(it) } }

    /** The summary alone, for a quick look before the full list is built. */
    fun buildSimplePreferences(context: Context): List<Preference> = listOf(
        createTitlePreference(context).apply { titleString("$month ${"%.1f".format(totalMileage ?: 0.0)} km") })
}

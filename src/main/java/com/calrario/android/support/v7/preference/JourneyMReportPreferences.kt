/*
 * Builds the rows of the monthly journey report as preferences. The text rows share one layout and
 * set only title and summary, so each setter rewrites both. The chart and pilot rows keep their
 * data in fields and hand it to their custom view on each bind, after notifyChanged asks for a
 * rebind. None of the rows can be selected.
 */
package com.calrario.android.support.v7.preference

import android.content.Context
import android.graphics.Color
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import com.calrario.R
import com.calrario.journey.bean.DailyInfo
import com.calrario.journey.bean.ReportReason
import com.calrario.widget.JourneyPilotInfoView
import com.calrario.widget.MRBarChartView

/** A report card of a title line and a detail line. */
open class JourneyMRTextPreference(context: Context) : Preference(context) {
    init {
        layoutResource = R.layout.preference_journey_mr_text
        isSelectable = false
    }
}

/** The month's totals: mileage, its rank among all owners, money saved. */
class JourneyMIntegratedCardPreference(context: Context) : JourneyMRTextPreference(context) {
    private var mileage: Double? = null
    private var rank: Int? = null
    private var ratio: Float? = null
    private var saved: Double? = null

    /**
     * Each setter rebuilds title and summary from all the stored values, so the setters can come
     * in any order and an unset value shows as zero.
     */
    fun setTotalMileage(value: Double?) { mileage = value; update() }
    fun setRankTotalMileage(value: Int?) { rank = value; update() }
    fun setTotalMileageRatio(value: Float?) { ratio = value; update() }
    fun setEnergyConsumptionValue(value: Double?) { saved = value; update() }

    private fun update() {
        // For example, mileage 1234.56, ratio 0.873 and saved 12.3 give "总里程 1234.6 km" and "超过
        // 87% 的车主 · 节省 12.30 元". The ratio is truncated, not rounded, and a null ratio gives the
        // no-rank text.
        title = "总里程 %.1f km".format(mileage ?: 0.0)
        summary = (ratio?.let { "超过 %d%% 的车主".format((it * 100).toInt()) } ?: "暂无排名") +
            " · 节省 %.2f 元".format(saved ?: 0.0)
    }
}

/** One reason's share of the mileage; two sit in a row. */
class JourneyMRReasonPreference(context: Context) : JourneyMRTextPreference(context) {
    fun setReason(reason: ReportReason) {
        title = reason.name
        // One decimal place: 12.34 gives "12.3 km".
        summary = "%.1f km".format(reason.mileage)
    }
}

/** The driving events of the month with the assistant's expression for them. */
class JourneyNomiPreference(context: Context) : JourneyMRTextPreference(context) {
    var expressionId = 0
        private set
    private var radius = 0

    fun setExerciseDuration(expressionId: Int, expressionText: String, tspExpressionId: String, tspExpressionText: String,
                            rapidAcceleration: Int, rapidDeceleration: Int, rapidSwerve: Int) {
        // Kept readable by callers after the row is filled. The title joins the two expression
        // texts with a space.
        this.expressionId = expressionId
        title = "$expressionText $tspExpressionText"
        summary = "急加速 $rapidAcceleration 次 · 急减速 $rapidDeceleration 次 · 急转弯 $rapidSwerve 次"
    }

    fun roundRadius(dp: Int) { radius = dp }
}

/** A bar a day: the daily mileage. */
open class JourneyMRMileageChartPreference(context: Context) : Preference(context) {
    protected var days: List<DailyInfo> = emptyList()
    protected var marked: Set<String> = emptySet()
    /**
     * The energy chart overrides this to plot energy instead of mileage.
     */
    protected open fun value(day: DailyInfo) = day.mileage

    init {
        layoutResource = R.layout.preference_journey_mr_chart
        isSelectable = false
    }

    fun setData(list: List<DailyInfo>) { days = list; notifyChanged() }

    /**
     * The layout's root must be the chart view, or the cast throws. Each bar takes its day's
     * value, and it takes the marked colour when the day's date is in marked.
     */
    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        (holder.itemView as MRBarChartView).setBars(days.map { value(it).toFloat() },
            days.map { if (it.date in marked) Color.parseColor("#2EB872") else Color.parseColor("#00BEBE") })
    }
}

/** A bar a day: the daily energy, days with charging in their own colour. */
class JourneyMREnergyChartPreference(context: Context) : JourneyMRMileageChartPreference(context) {
    override fun value(day: DailyInfo) = day.energy
    /**
     * Dates are compared as strings with DailyInfo.date, so both must be written the same way.
     */
    fun setBarColor(chargeDays: Set<String>) { marked = chargeDays; notifyChanged() }
}

/** The pilot's share of the month, with a purchase link where it was not bought. */
class JourneyPilotPreference(context: Context) : Preference(context) {
    private var data: List<JourneyPilotInfoView.Data> = emptyList()
    private var type = JourneyPilotInfoView.DisplayType.NP
    private var purchaseUrl: String? = null

    init {
        layoutResource = R.layout.preference_journey_mr_pilot
        isSelectable = false
    }

    fun setData(np: JourneyPilotInfoView.Data, nop: JourneyPilotInfoView.Data, notUsed: JourneyPilotInfoView.Data,
                notPurchased: JourneyPilotInfoView.Data, type: JourneyPilotInfoView.DisplayType, style: Int) {
        // The view gets the four shares in this fixed order.
        data = listOf(np, nop, notUsed, notPurchased)
        this.type = type
        notifyChanged()
    }

    /**
     * This does not ask for a rebind, so the link shows only from the next bind; set it before
     * setData.
     */
    fun nomiPurchasedUrl(url: String) { purchaseUrl = url }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {
        (holder.itemView as JourneyPilotInfoView).show(data, type, purchaseUrl)
    }
}

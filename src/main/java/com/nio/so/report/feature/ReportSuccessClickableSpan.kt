/*
 * Clicking the span opens the accident report detail page, built from a route with the vehicle and
 * order identifiers as parameters, and then logs an analytics event for the click.
 */
package com.nio.so.report.feature

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.nio.so.commonlib.RouteUtil
import com.nio.so.commonlib.SoKit
import com.nio.so.commonlib.utils.StringUtils
import com.nio.so.commonlib.utils.context.App
import com.nio.so.report.R
import com.nio.so.report.view.MyClickText
import com.nio.statistics.NioStats

class ReportSuccessClickableSpan(
    private val reportActivity: ReportSuccessActivity,
    context: Context?
) : MyClickText(context) {

    override fun onClick(widget: View) {
        val textView = reportActivity.findViewById<TextView>(R.id.tvDesc)
        // A transparent highlight keeps the tapped span from leaving a coloured selection
        // background on tvDesc.
        textView.highlightColor = Color.TRANSPARENT
        val params = HashMap<String, String>()
        params["vinCode"] = SoKit.getInstance().vin
        params["vehicleId"] = SoKit.getInstance().vehicleId
        // orderId can be null, as the check further down shows, so it passes through
        // StringUtils.isEmptyValue to fill this String-valued map.
        params["orderId"] = StringUtils.isEmptyValue(reportActivity.orderId)
        val url: String? =
            RouteUtil.getInstance().buildUrl("/accidentReportDetail", params)
        RouteUtil.getInstance().navigate(
            reportActivity, url
        )

        // click report
        val properties: MutableMap<String, Any?> = HashMap()
        properties["action_name"] = "查看报案单"
        // The event carries order_id only when an order id exists.
        if (reportActivity.orderId != null) {
            properties["order_id"] = reportActivity.orderId
        }
        NioStats.trackEvent(App.getApplication() as Context, "AccidentReporting", properties)
    }
}

/*
 * Sorts the month's driving into three text-and-id levels by rapid events per 100 km.
 */
package com.calrario.journey.helpers

import com.calrario.journey.report.MonthlyReportViewModel

/** The assistant's face for the month's driving: sudden events per 100 km (text, expression id). */
fun MonthlyReportViewModel.nomiExpression(): Pair<String, Int> {
    val report = reportLiveData.value ?: return "平稳" to 0
    val events = report.rapidAcceleration + report.rapidDeceleration + report.rapidSwerve
    // Absent or zero mileage counts as calm; e.g. 3 events over 150 km is 2.0 per 100 km, which
    // gives level 1.
    val per100 = if ((report.totalMileage ?: 0.0) > 0) events * 100 / report.totalMileage!! else 0.0
    return when {
        per100 < 1 -> "平稳" to 0
        per100 < 5 -> "小心" to 1
        else -> "激烈" to 2
    }
}

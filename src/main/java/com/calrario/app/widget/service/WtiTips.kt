/*
 * Builds tip entries from the vehicle's basic status, one per condition found, in the same
 * WTIEntry form that the widget's tip picker ranks.
 */
package com.calrario.app.widget.service

import cn.com.valrenia.calrario.kit.vehiclestatus.api.WTIEntry
import com.calrario.vehiclestatus.VehicleBasicStatus

/**
 * The tips the vehicle's own status gives, before the server's: low battery, open doors, an
 * unlocked car, open windows.
 */
fun wtiTipsFor(status: VehicleBasicStatus): List<WTIEntry> {
    // Each condition adds one entry; a status with none of them gives an empty list, for which the
    // tip picker returns null.
    val tips = mutableListOf<WTIEntry>()
    if (status.isBatteryLow) tips += WTIEntry(1, "warning", "电量低，请及时充电", null, "nio://tab/vehicle")
    if (status.isDoorOpen) tips += WTIEntry(2, "alert", "车门未关", null, "nio://tab/vehicle")
    if (!status.isDoorLocked) tips += WTIEntry(3, "warning", "车辆未上锁", null, "nio://tab/vehicle")
    if (!status.isWindowClosed) tips += WTIEntry(4, "warning", "车窗未关", null, "nio://tab/vehicle")
    return tips
}

/*
 * Callbacks a home-screen widget implements so WidgetDataRepository can push loading, vehicle
 * status, tip and error states to it, along with placeholder and hidden states; nullable
 * parameters allow any value to be absent.
 */
package com.calrario.app.widget.facade

import cn.com.valrenia.calrario.kit.vehiclestatus.api.WTIEntry

import com.calrario.app.widget.model.CheckInInfo
import com.calrario.vehiclestatus.VehicleBasicStatus

/**
 * 桌面WIDGET的显示接口
 */
interface IWidgetDisplay {
    fun showLoading()

    fun showVehicleStatus(
        deliveryText: String?,
        vehicleName: String?,
        vestat: VehicleBasicStatus?
    )

    fun showWtiTips(entries: List<WTIEntry>?, checkedIn: CheckInInfo?)

    fun showError()

    fun showPlaceholder()

    fun hideContent()
}

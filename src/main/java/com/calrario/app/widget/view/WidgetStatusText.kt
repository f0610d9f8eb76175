package com.calrario.app.widget.view

import com.calrario.CalrarioManager
import com.calrario.vehiclestatus.VehicleBasicStatus

/** The status line a widget shows: the status page's label for the vehicle's state. */
fun VehicleBasicStatus.statusText(): String = CalrarioManager.context.getString(statusTextRes)

/** The status the widget click reports; none before a status has come. */
fun VehicleBasicStatus.vehicleStatusLabel(): String? = if (detail == null) null else statusText()

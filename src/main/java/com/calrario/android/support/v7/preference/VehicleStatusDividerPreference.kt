/*
 * Factory functions that each build a VehicleStatusDividerPreference with a different divider
 * layout. The layout is assigned after construction, so it replaces any layout the constructor
 * sets.
 */
package com.calrario.android.support.v7.preference

import android.content.Context
import com.calrario.R

fun createStatusDivider(context: Context): VehicleStatusDividerPreference
	= VehicleStatusDividerPreference(context).apply { layoutResource = R.layout.item_vehicle_status_divider }

fun createJourneyDivider(context: Context): VehicleStatusDividerPreference
	= VehicleStatusDividerPreference(context).apply { layoutResource = R.layout.item_vehicle_journey_divider }

fun createJourneyReportDivider(context: Context): VehicleStatusDividerPreference
	= VehicleStatusDividerPreference(context).apply { layoutResource = R.layout.item_journey_m_report_divider }

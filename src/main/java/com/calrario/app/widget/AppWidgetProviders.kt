/*
 * Gives every widget kind the same lifecycle. The platform calls onEnabled for the first placed
 * instance, onUpdate on each update broadcast, and onDisabled once the last instance is removed.
 */
package com.calrario.app.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context

/**
 * The home-screen widgets: placing one starts the refresh alarm and loads its data; removing the
 * last stops the alarm.
 */
abstract class BaseAppWidgetProvider : AppWidgetProvider() {
    override fun onEnabled(context: Context) {
        WidgetAlarmUpdateTrigger.startAlarm(context)
    }

    /**
     * Restarts the alarm too. The ids are not passed on, because refresh loads the widgets it
     * builds itself.
     */
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        WidgetAlarmUpdateTrigger.startAlarm(context)
        WidgetAlarmReceiver.refresh(context)
    }

    override fun onDisabled(context: Context) {
        WidgetAlarmUpdateTrigger.stopAlarm(context)
    }
}

/** Widget A: its layout is not in the first commit, so it is not declared; the alarm still counts it. */
class AppWidgetProviderA : BaseAppWidgetProvider()

/** Widget B: vehicle name, status, battery ring and a tip (WidgetBViewWrapper). */
class AppWidgetProviderB : BaseAppWidgetProvider()

/** Widget C: as A. */
class AppWidgetProviderC : BaseAppWidgetProvider()

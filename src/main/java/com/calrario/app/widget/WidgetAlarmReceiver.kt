/*
 * Turns update and refresh broadcasts into one reload. refresh stamps the update time, builds the
 * widget wrappers it knows and asks the repository to load their data.
 */
package com.calrario.app.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calrario.app.widget.facade.IWidgetDisplay
import com.calrario.app.widget.service.WidgetDataRepository
import com.calrario.app.widget.view.WidgetBViewWrapper

/** Takes the alarm's periodic update and the widgets' refresh taps, and reloads the placed widgets. */
class WidgetAlarmReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Any other action is ignored.
        when (intent.action) {
            ACTION_UPDATE, ACTION_REFRESH_CLICK -> refresh(context)
        }
    }

    companion object {
        const val ACTION_UPDATE = "com.nio.widget.action.APPWIDGET_UPDATE"
        const val ACTION_REFRESH_CLICK = "com.nio.widget.action_REFRESH_CLICK_ACTION"

        fun refresh(context: Context) {
            WidgetAlarmUpdateTrigger.setLastUpdateTime(System.currentTimeMillis())
            // A wrapper that cannot be made is left out, so the set may be empty.
            val widgets: Set<IWidgetDisplay> = setOfNotNull(WidgetBViewWrapper.create(context))
            // The callback hides the content of every widget in the set.
            WidgetDataRepository.loadDataForWidgets(context, widgets) {
                widgets.forEach { it.hideContent() }
            }
        }
    }
}

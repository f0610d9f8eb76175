/*
 * Keeps a repeating broadcast alarm aimed at WidgetAlarmReceiver running while app widgets exist,
 * so they refresh on a timer. The schedule, cancel and existence check all build the same
 * PendingIntent (same receiver, action and request code), and the check only finds the alarm's
 * intent if those three stay identical. lastUpdateTime, set from outside through
 * setLastUpdateTime, lets startAlarm tear down and recreate an alarm that has gone quiet. Both
 * public methods are synchronized on the object, so a check and the scheduling that follows it do
 * not interleave with another call.
 */
package com.calrario.app.widget

import android.app.AlarmManager
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent

import com.calrario.CalrarioManager

import timber.log.Timber

/**
 * Schedule Alarm for app widgets.
 * 给APP WIDGET使用，控制刷新WIDGET
 */
object WidgetAlarmUpdateTrigger {
    /**
     * Starts at class-load time, so the stale check in startAlarm cannot trigger until 15 minutes
     * after first use unless setLastUpdateTime moves it back.
     */
    private var lastUpdateTime = System.currentTimeMillis()

    private const val UPDATE_PENDING_INTENT_REQUEST_CODE = 20480

    private fun createUpdatePendingIntent(context: Context): PendingIntent {
        val intent = Intent(context, WidgetAlarmReceiver::class.java)
        intent.action = "com.nio.widget.action.APPWIDGET_UPDATE"
        return PendingIntent.getBroadcast(context, UPDATE_PENDING_INTENT_REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT)
    }

    private fun isAlarmScheduled(context: Context): Boolean {
        val intent = Intent(context, WidgetAlarmReceiver::class.java)
        intent.action = "com.nio.widget.action.APPWIDGET_UPDATE"
        // FLAG_NO_CREATE returns null instead of creating one when no matching PendingIntent
        // exists, so this reports whether the intent is still registered, not what AlarmManager
        // holds.
        val sender = PendingIntent.getBroadcast(context, UPDATE_PENDING_INTENT_REQUEST_CODE, intent, PendingIntent.FLAG_NO_CREATE)
        return sender != null
    }

    private fun hasEnabledWidgets(context: Context): Boolean {
        val manager = AppWidgetManager.getInstance(context)
        val appidsA = manager.getAppWidgetIds(ComponentName(context, AppWidgetProviderA::class.java))
        val appidsB = manager.getAppWidgetIds(ComponentName(context, AppWidgetProviderB::class.java))
        val appidsC = manager.getAppWidgetIds(ComponentName(context, AppWidgetProviderC::class.java))
        return appidsA.size + appidsB.size + appidsC.size > 0
    }

    fun setLastUpdateTime(time: Long) {
        lastUpdateTime = time;
    }

    @Synchronized
    fun startAlarm(context: Context) {
        val appCtx = context.applicationContext
        val currentTime = System.currentTimeMillis()
        // More than 900,000 ms (15 minutes) without a recorded update counts as a dead alarm. For
        // example, 20 minutes gives 1,200,000 ms, so the alarm is force-cancelled, the check below
        // sees nothing, and a fresh alarm is scheduled.
        if (currentTime - lastUpdateTime > 15 * 60 * 1000) {
            Timber.tag("APP_WIDGET").d("no update for a long time, force stop alarm")
            stopAlarm(appCtx, true)
        }
        val isWorking = isAlarmScheduled(appCtx)
        Timber.tag("APP_WIDGET").d("isWorking: $isWorking")
        if (isWorking) return
        Timber.tag("APP_WIDGET").d("WidgetAlarmUpdateTrigger: startAlarm")
        val am = appCtx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC does not wake the device, and the first run comes one interval from now.
        val interval: Long = if (CalrarioManager.instance.isDebugMode()) 60 * 1000L else 5 * 60 * 1000L
        am.setRepeating(AlarmManager.RTC, System.currentTimeMillis() + interval, interval, this.createUpdatePendingIntent(appCtx))
    }

    @Synchronized
    fun stopAlarm(context: Context, force: Boolean = false) {
        val appCtx = context.applicationContext
        // Without force, the alarm is kept while any of providers A, B or C still has a widget
        // placed.
        if (!force) {
            val hasEnabledWidgets = hasEnabledWidgets(appCtx)
            if (hasEnabledWidgets) {
                // nothing to do
                return
            }
        }
        Timber.tag("APP_WIDGET").d("WidgetAlarmUpdateTrigger: stopAlarm")
        val pi = this.createUpdatePendingIntent(appCtx)
        val am = appCtx.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        try {
            am.cancel(pi)
            // Cancelling the PendingIntent itself is what makes isAlarmScheduled return false
            // afterwards, because AlarmManager.cancel alone leaves the intent registered.
            pi.cancel()
        } catch (e: Throwable) {
            Timber.tag("APP_WIDGET").d("Alarm Manager cancel error: $e")
        }
        val isWorking = isAlarmScheduled(appCtx)
        // 如果此时未成功取消 Alarm 手动终止
        if (isWorking) {
            Timber.tag("APP_WIDGET").d("Alarm Manager still working, stopAlarm again")
            try {
                am.cancel(pi)
                pi.cancel()
            } catch (e: Throwable) {
                Timber.tag("APP_WIDGET").d("Alarm Manager cancel error: $e")
            }
        }
    }
}

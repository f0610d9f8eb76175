/*
 * Forwards a named event and its fields to the app's stats library with the app-wide context from
 * CalrarioManager, so callers need no Context of their own.
 */
package com.calrario.statistics

import com.calrario.CalrarioManager
import com.nio.statistics.NioStats

/** Sends the module's own events through the app's tracking. */
object DefaultEventTracker {
    fun trackEvent(eventName: String, fields: Map<String, Any>) {
        NioStats.trackEvent(CalrarioManager.context, eventName, fields)
    }
}

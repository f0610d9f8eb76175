/*
 * Tests whether a time, in any unit, falls at or after the fixed local-midnight instant from which
 * pilot mileage counts.
 */
package com.calrario.journey

import java.util.Calendar
import java.util.concurrent.TimeUnit

object JourneyUtils {
    /** Pilot mileage is counted in the reports from this month on (September 2019). */
    private val NEW_PILOT_START = Calendar.getInstance().apply { clear(); set(2019, Calendar.SEPTEMBER, 1) }.timeInMillis

    /**
     * A null time is false.
     */
    fun isNewPilotTime(time: Long?, unit: TimeUnit): Boolean = time != null && unit.toMillis(time) >= NEW_PILOT_START
}

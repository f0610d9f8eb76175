/*
 * Lists the twelve months before the current one as pairs of year and zero-based Calendar month,
 * the form isSameMonthWith compares.
 */
package com.calrario.journey.mainlist

import java.util.Calendar

/** The trip list's months. */
object JourneyListViewModel2 {

    /** A month of trips, with its report once the month is over. */
    data class MonthItem(val year: Int, val month: Int) {
        fun isSameMonthWith(calendar: Calendar) =
            calendar.get(Calendar.YEAR) == year && calendar.get(Calendar.MONTH) == month
    }

    /** The twelve months before the current one, latest first: those that have a monthly report. */
    @JvmStatic
    fun allMonthly(now: Calendar = Calendar.getInstance()): List<MonthItem> = (1..12).map {
        // The clone leaves the caller's calendar untouched, and the day is set to 1 before
        // stepping back it months. In January, the list runs from the previous December down to
        // the previous January.
        val month = (now.clone() as Calendar).apply {
            set(Calendar.DAY_OF_MONTH, 1)
            add(Calendar.MONTH, -it)
        }
        MonthItem(month.get(Calendar.YEAR), month.get(Calendar.MONTH))
    }
}

/*
 * Formats timestamps given in seconds as date and time strings in the device's default time zone,
 * and compares Calendar values by day and by minutes. Every formatter goes through
 * formatWithPattern, which turns a null timestamp into "--" and a formatting failure into an empty
 * string. The range formatters join both parts, or fall back to whichever side exists.
 */
package com.nio.app.br.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object TimeFormat {

	fun formatDateTime(timestamp: Long?): String {
		return if (timestamp == null) "--" else formatWithPattern(timestamp, "yyyy-MM-dd HH:mm")
	}

	fun formatDateTimeRange(start: Long?, end: Long?): String {
		if(start !=null && end !=null){
			val startTime = Calendar.getInstance().apply { timeInMillis = start*1000  }
			val endTime = Calendar.getInstance().apply { timeInMillis = end*1000    }
			// When both ends fall on one calendar day the date is printed once, so 09:00 to 10:30
			// on one day gives "yyyy-MM-dd, 09:00-10:30 " with a trailing space.
			if(isSameDay(startTime, endTime)){
				val date = formatDate(start)
				val startTimeStr = formatTime(start)
				val endTimeStr = formatTime(end)
				return  "$date, $startTimeStr-$endTimeStr "
			}
		}
		val startTime: String? = if (start == null) null else formatWithPattern(start, "yyyy-MM-dd HH:mm")
		val endTime: String? = if (end == null) null else formatWithPattern(end, "yyyy-MM-dd HH:mm")

		// With one side null only the other is returned, and with both null the result is "--".
		return if (startTime != null && endTime != null) "$startTime-$endTime" else startTime
			?: endTime ?: "--"
	}

	fun isSameDay(calendar: Calendar, another: Calendar): Boolean {
		// ERA and YEAR are compared as well, because DAY_OF_YEAR alone repeats every year.
		return calendar[Calendar.ERA] == another[Calendar.ERA] &&
			calendar[Calendar.YEAR] == another[Calendar.YEAR] &&
			calendar[Calendar.MONTH] == another[Calendar.MONTH] &&
			calendar[Calendar.DAY_OF_YEAR] == another[Calendar.DAY_OF_YEAR]
	}

	/** Whether [end] is at most half an hour after [start] (an earlier end counts as within). */
	fun isWithinRange(start: Calendar, end: Calendar): Boolean = timeDiff(start, end) <= 30

	/** The whole minutes from [start] to [end]. */
	fun timeDiff(start: Calendar, end: Calendar): Int = ((end.timeInMillis - start.timeInMillis) / 60000).toInt()

	fun differentDays(calendar: Calendar, another: Calendar): Int {
		val day1 = calendar[Calendar.DAY_OF_YEAR]
		val day2 = another[Calendar.DAY_OF_YEAR]
		val year1 = calendar[Calendar.YEAR]
		val year2 = another[Calendar.YEAR]
		// Adds whole-year lengths from year1 up to year2 (or subtracts them when year1 is later),
		// then the day-of-year gap. For example,
		// last day of a 365-day year to the next first day gives 365 + (1 - 365) = 1.
		if (year1 != year2) {
			var y = year1
			var days = 0
			while (y < year2) {
				// This is the Gregorian leap-year rule: divisible by 4 but not by 100, or
				// divisible by 400.
				days += if (y %4 == 0 && y %100 != 0 || y %400 == 0) 366 else 365
				y++
			}
			// When year1 is later, the loop counts down and subtracts each year passed, so the
			// result is negative.
			while (y > year2) {
				y--
				days -= if (y %4 == 0 && y %100 != 0 || y %400 == 0) 366 else 365
			}
			return days + (day2 - day1)
		}
		return day2 - day1
	}

	fun formatDate(timestamp: Long?): String {
		return formatWithPattern(timestamp, "yyyy-MM-dd")
	}

	fun formatDateRange(start: Long?, end: Long?): String {
		val startTime: String? = if (start == null) null else formatWithPattern(start, "yyyy-MM-dd")
		val endTime: String? = if (end == null) null else formatWithPattern(end, "yyyy-MM-dd")

		return if (startTime != null && endTime != null) "$startTime - $endTime" else startTime
			?: endTime ?: "--"
	}

	fun formatTime(timestamp: Long?): String {
		return formatWithPattern(timestamp, "HH:mm")
	}

	fun formatMonthDayTime(timestamp: Long?): String {
		return if (timestamp == null) "--" else formatWithPattern(timestamp, "MM-dd, HH:mm")
	}

	// Timestamps are in seconds.
	private fun formatWithPattern(timestamp: Long?, pattern: String): String {
		timestamp ?: return "--"
		try {
			// Multiplying by 1000 converts seconds to the milliseconds that Date expects.
			val date = Date(timestamp * 1000)
			return SimpleDateFormat(pattern).format(date)
		} catch (e: Exception) {
			e.printStackTrace()
			return ""
		}
	}
}

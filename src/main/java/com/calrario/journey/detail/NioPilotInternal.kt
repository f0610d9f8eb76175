/*
 * Turns a report's four pilot mileages into consecutive fractions of a unit bar and finds the
 * index of the largest one; a key absent from the map counts as 0.
 */
package com.calrario.journey.detail

import com.calrario.journey.bean.MonthlyReport

/** The month's pilot mileage as segments of one bar: NP, NOP, not used, not purchased; and the largest one's index. */
object NioPilotInternal {
    data class Segment(val start: Float, val end: Float, val mileage: Double)
    data class Result(val np: Segment, val nop: Segment, val notUsed: Segment, val notPurchased: Segment, val largest: Int)

    private val KEYS = listOf("np", "nop", "not_used", "not_purchased")

    fun MonthlyReport.execute(): Result {
        val mileages = KEYS.map { pilotMileage?.get(it) ?: 0.0 }
        val total = mileages.sum()
        var start = 0f
        val segments = mileages.map {
            // Example: np 30, nop 10, not_used 0 and not_purchased 60 give [0,0.3], [0.3,0.4],
            // [0.4,0.4] and [0.4,1.0]; with a total of 0, every segment is [0,0].
            val end = if (total > 0) start + (it / total).toFloat() else start
            Segment(start, end, it).also { start = end }
        }
        /**
         * indexOf returns the first maximum, so ties go to the earlier key and an all-zero month
         * gives 0.
         */
        return Result(segments[0], segments[1], segments[2], segments[3], mileages.indexOf(mileages.maxOrNull()))
    }
}

/*
 * Turns a millisecond timestamp into a short relative-time label. classifyTime sorts the timestamp
 * into a TimeType by comparing it with the current clock. formatRelativeTime then maps that type
 * to a string resource, a count of minutes or hours with a suffix, or an MM-dd date. A time up to
 * 10 seconds in the future counts as just now. A time further ahead is INVALID and yields an empty
 * string, and so does any exception.
 */
package cn.com.valrenia.mer.utils

import android.content.Context

import cn.com.valrenia.mer.R

import java.text.SimpleDateFormat
import java.util.Date

object MerTimeUtils {

    enum class TimeType {
        JUST_NOW, MIN_AGO, TWENTY_FOUR_HOURS_AGO, YESTERDAY, THIS_YEAR, NOT_THIS_YEAR, INVALID
    }

    private fun classifyTime(time: Long): TimeType {
        val nowTime = System.currentTimeMillis()
        if (nowTime < time) {
            return if (time - nowTime < 10000) {
                TimeType.JUST_NOW
            } else {
                TimeType.INVALID
            }
        }
        // The branches test elapsed milliseconds against one minute, one hour and 24 hours, in
        // that order.
        return when {
            nowTime - time < 60000 -> {
                TimeType.JUST_NOW
            }
            nowTime - time < 3600000 -> {
                TimeType.MIN_AGO
            }
            nowTime - time < 86400000 -> {
                // Uses the deprecated local-time getters to find the end of the timestamp's own
                // day. For example, at 22:30:15 it adds 1 h, 29 min and 44 s to reach 23:59:59,
                // keeping the original milliseconds.
                val date = Date(time)
                // 该时间所在当天的结束时刻
                val openTime =
                    date.time + (23 - date.hours).toLong() * 3600000 + ((60 - date.minutes - 1).toLong() * 60000) + (59 - date.seconds) * 1000
                // If now is still before that day's end, the time is from today, otherwise it is
                // from yesterday.
                if (nowTime < openTime) {
                    TimeType.TWENTY_FOUR_HOURS_AGO
                } else {
                    TimeType.YESTERDAY
                }
            }
            else -> {
                val date = Date(time)
                var openTime: Long = 0
                try {
                    val sdf = SimpleDateFormat("yyyyMMdd")
                    // 下一年 1 月 1 日
                    val nextYear = "${date.year + 1 + 1900}0101"
                    val parse = sdf.parse(nextYear)
                    openTime = parse.time
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // If parsing failed, openTime stays 0, so now is never below it and the result is
                // NOT_THIS_YEAR.
                return if (nowTime < openTime) {
                    TimeType.THIS_YEAR
                } else {
                    TimeType.NOT_THIS_YEAR
                }
            }
        }
    }

    private fun formatDate(time: Long, formatstr: String): String {
        try {
            val date = Date(time)
            return SimpleDateFormat(formatstr).format(date)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

    fun formatRelativeTime(context: Context, time: Long): String {
        try {
            val timeType = classifyTime(time)
            val nowTime = System.currentTimeMillis()
            return when (timeType) {
                TimeType.JUST_NOW -> {
                    context.getString(R.string.mer_mall_article_time_utils_now)
                }
                // Minutes are truncated, so 150 seconds shows as 2. The range is normally 1 to 59.
                TimeType.MIN_AGO -> {
                    ((nowTime - time) / 60000).toString() + context.getString(R.string.mer_mall_article_time_utils_mins_ago)
                }
                // Hours are truncated, so 5 h 59 min shows as 5. The range is normally 1 to 23.
                TimeType.TWENTY_FOUR_HOURS_AGO -> {
                    ((nowTime - time) / (60 * 60000)).toString() + context.getString(R.string.mer_mall_article_time_utils_hours_ago)
                }
                // Older times show only month and day with no year, even for NOT_THIS_YEAR.
                TimeType.YESTERDAY, TimeType.THIS_YEAR, TimeType.NOT_THIS_YEAR -> {
                    formatDate(time, "MM-dd")
                }
                TimeType.INVALID -> {
                    ""
                }
            }
        } catch (e: Exception) {
            return ""
        }


    }

}

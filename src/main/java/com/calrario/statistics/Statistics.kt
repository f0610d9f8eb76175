/*
 * Builder that gathers non-null fields under one event name and hands them to
 * DefaultEventTracker.trackEvent when send is called.
 */
package com.calrario.statistics

import java.text.SimpleDateFormat
import java.util.concurrent.TimeUnit

class Statistics(private val eventName: String) {
    private val fields = mutableMapOf<String, Any>()

    companion object {
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSS")

        fun create(eventName: String) = Statistics(eventName)
    }

    fun withTargetTime(targetTime: Long?, unit: TimeUnit) = put(
        "target_time", targetTime?.let { dateFormat.format(unit.toMillis(it)) }
    )

    /**
     * A null value leaves any earlier value for that key in place instead of removing it.
     */
    fun put(key: String, value: Any?) = apply { value?.let { fields[key] = it } }

    fun send() = DefaultEventTracker.trackEvent(
        eventName,
        mutableMapOf<String, Any>().apply {
            fields.entries.forEach { entry -> entry.value?.let { put(entry.key, it) } }
        }
    )
}

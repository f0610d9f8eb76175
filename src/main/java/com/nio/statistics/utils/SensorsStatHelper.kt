/*
 * Times keyed sessions by storing a start time, and optionally a property map, under a string key
 * in start, then merging those properties with timing fields in stop. The two concurrent maps
 * share the same keys, so stop must receive the key used in start. Stop removes the key's stored
 * properties and, if a start time exists, its start time, so a second stop without a new start
 * returns no timing fields.
 */
package com.nio.statistics.utils

import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

/**
 * SensorsData公共方法
 * 在 start 时记录开始时间和参数，在 stop 时汇总参数并计算时长
 */
object SensorsStatHelper {
    private val startTimes = ConcurrentHashMap<String, Long>()
    private val pendingParams = ConcurrentHashMap<String, Map<String, Any>>()

    /**
     * @param key  key不能为空
     */
    fun start(key: String, properties: Map<String, Any>?) {
        try {
            if (key.isBlank()) return
            val startTime = System.currentTimeMillis()
            startTimes?.put(key, startTime)
            if (properties == null) return
            // A null properties argument leaves any map stored by an earlier start for this key in
            // place.
            pendingParams[key] = properties
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * @param key 与 start 中使用的 key 一致
     * @param properties 不为空时替代 start 中保存的参数
     * @return 汇总的参数以及 start_time、end_time、duration
     */
    fun stop(key: String, properties: Map<String, Any>?): Map<String, Any> {
        val params = LinkedHashMap<String, Any>()
        try {
            if (startTimes == null) return params
            if (key.isBlank()) return params
            // Non-empty properties replace the stored ones. The stored entry is dropped in both
            // branches.
            if (properties.isNullOrEmpty()) {
                val playing = pendingParams[key]
                playing?.let {
                    params.putAll(it)
                }
                pendingParams.remove(key)
            } else {
                //如果属性列表不为空，则生成新的
                params.putAll(properties)
                pendingParams.remove(key)
            }
            // With no recorded start time, the result has only the properties and no timing keys.
            val startTime = startTimes[key] ?: return params
            val endTime = System.currentTimeMillis()
            // Example: a start at 1000 ms and a stop at 1250 ms give start_time "1000", end_time
            // "1250" and duration "250", all as strings.
            val duration = endTime - startTime
            params["start_time"] = "$startTime"
            params["end_time"] = "$endTime"
            params["duration"] = "$duration"
            startTimes.remove(key)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return params
    }
}

/*
 * Reads per-user switches from the user preferences, with most keys taken from string resources
 * and every switch reading true when it is unset. The seat and ventilation checks combine a main
 * switch with a per-position switch using AND, so a position counts as on only when both are true.
 * The NBS abort reminder is stored per vehicle id under a fixed key prefix.
 */
package com.calrario.common

import android.content.SharedPreferences

import com.calrario.CalrarioManager
import com.calrario.R

object UserSharedPreference {
    /**
     * Each call looks up the preferences again through CalrarioManager.context, so that context
     * must be set before any method here runs.
     */
    private fun getPreferences(): SharedPreferences {
        return getUserPreferences(CalrarioManager.context)
    }

    private fun isFirstDriverEnabled(): Boolean {
        return getPreferences().getBoolean(CalrarioManager.context.getString(R.string.key_first_driver), true)
    }

    private fun isSecondDriverEnabled(): Boolean {
        return getPreferences().getBoolean(CalrarioManager.context.getString(R.string.key_second_driver), true)
    }

    private fun isSecondRowEnabled(): Boolean {
        return getPreferences().getBoolean(CalrarioManager.context.getString(R.string.key_second_row), true)
    }

    private fun isFirstDriverVentilateEnabled(): Boolean {
        return getPreferences().getBoolean(CalrarioManager.context.getString(R.string.key_first_driver_ventilate), true)
    }

    private fun isSecondDriverVentilateEnabled(): Boolean {
        return getPreferences().getBoolean(
            CalrarioManager.context.getString(R.string.key_second_driver_ventilate),
            true
        )
    }

    fun isBatteryPreheatingEnabled(): Boolean {
        return getPreferences().getBoolean(CalrarioManager.context.getString(R.string.key_battery_preheating_switch), true)
    }

    /**
     * Stores remind for that vid: false turns the reminder off, true on again.
     */
    fun disableNbsAbortReminder(vid: String, remind: Boolean) {
        // The stored value is remind itself, so passing true turns the reminder back on. For vid
        // "A1" the key is "isRemindNBSAbortWay_A1".
        getPreferences().edit().putBoolean("isRemindNBSAbortWay_$vid", remind).apply()
    }

    fun isNbsAbortReminderEnabled(vid: String): Boolean {
        // A vid that has never been stored reads true, so the reminder starts enabled.
        return getPreferences().getBoolean("isRemindNBSAbortWay_$vid", true)
    }

    fun isSteeringWheelEnabled(): Boolean {
        return getPreferences().getBoolean(CalrarioManager.context.getString(R.string.key_steering_wheel), true)
    }

    fun isSeatEnabled(): Boolean {
        return getPreferences().getBoolean(CalrarioManager.context.getString(R.string.key_seat), true)
    }

    fun isFirstDriverSeatEnabled(): Boolean {
        // For example, a seat switch of false with a first-driver switch of true gives false, and
        // two unset keys give true.
        return isSeatEnabled() && isFirstDriverEnabled()
    }

    fun isSecondDriverSeatEnabled(): Boolean {
        return isSeatEnabled() && isSecondDriverEnabled()
    }

    fun isSecondRowSeatEnabled(): Boolean {
        return isSeatEnabled() && isSecondRowEnabled()
    }

    fun isSeatVentilateEnabled(): Boolean {
        return getPreferences().getBoolean(CalrarioManager.context.getString(R.string.key_seat_ventilate), true)
    }

    fun isFirstDriverSeatVentilateEnabled(): Boolean {
        // The ventilation switches follow the same AND rule, using the seat-ventilate switch as
        // the main switch.
        return isSeatVentilateEnabled() && isFirstDriverVentilateEnabled()
    }

    fun isSecondDriverSeatVentilateEnabled(): Boolean {
        return isSeatVentilateEnabled() && isSecondDriverVentilateEnabled()
    }
}

/*
 * Both reads go through the context stored by the manager's init, so they must not run before it.
 * Each call reads afresh; nothing is cached.
 */
package com.calrario

import android.content.pm.ApplicationInfo
import androidx.preference.PreferenceManager

/**
 * The module's local settings: debug mode follows the app's debuggable flag; the debug screen's
 * mock FOTA status (-1 when none) is kept in the default preferences.
 */
object CalrarioSettings {

    /**
     * Nonzero only when the debuggable bit is set in the flags.
     */
    @JvmStatic
    fun isDebug(): Boolean =
        (CalrarioManager.context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

    val mockFotaStatus: String
        get() = PreferenceManager.getDefaultSharedPreferences(CalrarioManager.context)
            .getString("debug_mock_fota_status", "-1") ?: "-1"
}

/*
 * Stores per-charger data as Gson JSON strings in one private SharedPreferences file: a
 * BlueToothInfo under "bluetooth_" plus the pile id, and a CoverControlConfig under "cover_" plus
 * the charger id. The two cover savers read the stored config, replace one of its two slots (the
 * list being edited or the last synchronized one) and write the whole object back, so the other
 * slot survives. A null id still works and becomes the text "null" in the key, so all null-id
 * callers share one entry.
 */
package com.nio.pe.oss.mypowerhome.library.util

import android.app.Application
import android.content.Context
import com.google.gson.Gson
import com.nio.pe.oss.mypowerhome.library.model.CoverControlConfig
import com.nio.pe.oss.mypowerhome.library.model.bluetooth.BlueToothInfo

/**
 * What the phone keeps per charger: its Bluetooth identity and its cover-control setting.
 */
class PersistenceManager(application: Application) {
    private val prefs = application.getSharedPreferences("mypowerhome", Context.MODE_PRIVATE)
    private val gson = Gson()

    /**
     * Null when nothing is stored under the key; otherwise the stored JSON is parsed back into a
     * BlueToothInfo.
     */
    fun getBlueToothInfo(pilId: String?): BlueToothInfo? =
        prefs.getString("bluetooth_$pilId", null)?.let { gson.fromJson(it, BlueToothInfo::class.java) }

    fun saveBlueToothInfo(pilId: String?, info: BlueToothInfo) {
        prefs.edit().putString("bluetooth_$pilId", gson.toJson(info)).apply()
    }

    fun getCoverControlConfig(chargerId: String?): CoverControlConfig? =
        prefs.getString("cover_$chargerId", null)?.let { gson.fromJson(it, CoverControlConfig::class.java) }

    /** Saves the list being edited. */
    fun saveCurrentCoverControlConfig(chargerId: String?, config: CoverControlConfig.VehicleConfig) {
        // Read-modify-write; with nothing stored yet a new CoverControlConfig is made, and apply()
        // writes the result to disk asynchronously.
        val stored = getCoverControlConfig(chargerId) ?: CoverControlConfig()
        stored.currentConfig = config
        prefs.edit().putString("cover_$chargerId", gson.toJson(stored)).apply()
    }

    /** Saves the list the charger now holds, as the last synchronized one. */
    fun saveCoverControlConfig(chargerId: String?, config: CoverControlConfig.VehicleConfig) {
        val stored = getCoverControlConfig(chargerId) ?: CoverControlConfig()
        stored.successConfig = config
        prefs.edit().putString("cover_$chargerId", gson.toJson(stored)).apply()
    }
}

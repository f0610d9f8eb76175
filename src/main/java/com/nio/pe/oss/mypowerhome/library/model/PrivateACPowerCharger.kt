/*
 * Holds a charger's identity, settings and live state in one mutable, serializable object; the
 * companion's of rebuilds it from a screen's Intent, either from the Serializable extra or from
 * JSON in the link.
 */
package com.nio.pe.oss.mypowerhome.library.model

import com.nio.pe.oss.mypowerhome.library.service.model.QuietMode
import android.content.Intent
import com.google.gson.Gson
import java.io.Serializable

/**
 * A home AC charger as the server and the charger itself describe it. Field names are the JSON
 * keys of the charger API.
 */
class PrivateACPowerCharger : Serializable {
    var pilId: String? = null
    var clientId: String? = null
    var deviceId: String? = null
    var chargerNo: String? = null
    var deviceName: String? = null
    var softwareVersion: String? = null
    /**
     * Nullable, so besides on and off it can stay unset.
     */
    var autoAuth: Boolean? = null
    var isOwner: Boolean = false
    var isDirectConnected: Boolean = false
    var quietMode: QuietMode? = null
    var model: PowerHomeModel? = null
    /** Shown charging state, e.g. "充电中". */
    var chargeStatus: String? = null
    var chargeStatusDesc: String? = null
    var connectionStatus: String? = null
    var abnormal: Boolean? = null
    /** Charge limit in percent of the battery; null when none is set. */
    var chargeLimit: Int? = null
    var authenticationInfo: AuthenticationInfo? = null
    var isTipVisible: Boolean = false
    var statusTip: String? = null
    /**
     * These state fields are private and reached through the explicit functions below; Gson still
     * fills them from JSON, since it reads fields whatever their visibility.
     */
    private var chargingStatus: String? = null
    /**
     * The flags start false: offline, unplugged and powered off until set.
     */
    private var connected: Boolean = false
    private var online: Boolean = false
    private var powerOn: Boolean = false

    fun model(): PowerHomeModel? = model

    /** The server's charging state: "charging", "unplugin", "waitting" (reserved), ... */
    fun chargingStatus(): String? = chargingStatus

    fun setChargingStatus(status: String?) {
        chargingStatus = status
    }

    /** Whether a car is plugged in. */
    fun isConnected(): Boolean = connected

    fun setConnected(connected: Boolean) {
        this.connected = connected
    }

    fun isOnline(): Boolean = online

    fun setOnline(online: Boolean) {
        this.online = online
    }

    fun isPowerOn(): Boolean = powerOn

    fun setPowerOn(powerOn: Boolean) {
        this.powerOn = powerOn
    }

    /**
     * The extra wins; a missing extra or one of another type gives null through as?, and only then
     * is the link's charger parameter parsed, e.g. ?charger={"deviceId":"d1"} gives a charger
     * whose deviceId is d1. With neither, the result is null.
     */
    companion object {
        /** The charger a screen was opened with: its "charger" extra, else the link's query "charger" (the charger as JSON). */
        @JvmStatic
        fun of(intent: Intent): PrivateACPowerCharger? = intent.getSerializableExtra("charger") as? PrivateACPowerCharger
            ?: intent.data?.getQueryParameter("charger")?.let { Gson().fromJson(it, PrivateACPowerCharger::class.java) }
    }
}

/*
 * Answers two kinds of questions: which Bluetooth devices the phone is bonded with or linked to
 * over GATT, and which parts of the charger card show for a charger's state. The GATT query needs
 * init to have stored a context first; until then it returns null. The visibility helpers are pure
 * functions of the charger and treat a null charger as nothing to show. The authentication check
 * flags a failed result that names this charger or names no charger, so a failed result with a
 * null deviceId warns on every charger.
 */
package com.nio.pe.oss.mypowerhome.library.util

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.BluetoothProfile
import android.content.Context
import com.nio.pe.oss.mypowerhome.library.model.AuthenticationInfo
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger

/**
 * Bluetooth and charger display helpers.
 */
object Util {
    /**
     * Holds only the application context, so this object does not keep an activity alive.
     */
    private var context: Context? = null

    @JvmStatic
    fun init(context: Context) {
        this.context = context.applicationContext
    }

    /** The devices bonded with this phone; null without an adapter. */
    @JvmStatic
    fun getBluetoothDevices(): List<BluetoothDevice>? =
        BluetoothAdapter.getDefaultAdapter()?.bondedDevices?.toList()

    /** The GATT devices connected now; null when Bluetooth cannot be asked. */
    @JvmStatic
    fun getConnectedDevices(): List<BluetoothDevice>? {
        // Null when init was never called or the service is not a BluetoothManager.
        val manager = context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager ?: return null
        return try {
            // A SecurityException, such as a missing Bluetooth permission, gives null like the
            // no-manager case.
            manager.getConnectedDevices(BluetoothProfile.GATT)
        } catch (e: SecurityException) {
            null
        }
    }

    /** The charging animation shows while a car is plugged in and the charger is charging. */
    @JvmStatic
    fun shouldShowAnimation(charger: PrivateACPowerCharger?): Boolean =
        charger != null && charger.isConnected() && charger.chargingStatus() == "charging"

    /** Line 1 (charge status description) shows while a car is plugged in. */
    @JvmStatic
    fun isInfoText1Visible(charger: PrivateACPowerCharger?): Boolean = charger?.isConnected() == true

    /** Line 2 (charge limit) shows when one is set. */
    @JvmStatic
    fun isInfoText2Visible(charger: PrivateACPowerCharger?): Boolean = charger?.chargeLimit != null

    /** Line 3 (status tip) shows when the charger asks for it. */
    @JvmStatic
    fun isInfoText3Visible(charger: PrivateACPowerCharger?): Boolean = charger?.isTipVisible == true

    /** Line 4 (fault) shows when the charger is abnormal. */
    @JvmStatic
    fun isInfoText4Visible(charger: PrivateACPowerCharger?): Boolean = charger?.abnormal == true

    /**
     * Delegates to shouldShowAnimation, so the two always agree.
     */
    @JvmStatic
    fun isAnimationVisible(charger: PrivateACPowerCharger?): Boolean = shouldShowAnimation(charger)

    /** The plugged car failed authentication on this charger. */
    @JvmStatic
    fun isAuthenticationWarning(deviceId: String?, info: AuthenticationInfo?): Boolean =
        info != null && !info.success && (info.deviceId == null || info.deviceId == deviceId)
}

/*
 * Answers feature-availability questions by wrapping an InternalTspConfig and, when a local debug
 * preference says so, substituting values from local preferences. Each local value comes from a
 * SharedPreferencesDelegate built by createDelegate on the default shared preferences. Most
 * overrides first check readForceLocalTspConfig(). When it is false, they return the wrapped
 * config's answer. When it is true, they read the matching local switch; heating and ventilation
 * also need the local pre-heat switch, and Pilot also needs the wrapped grant. The class is
 * Parcelable, but only the wrapped config is written, so the local switches are read again from
 * preferences after unparceling.
 */
package com.calrario.apiServices.vehicleservice

import android.os.Parcel
import android.os.Parcelable
import androidx.preference.PreferenceManager
import com.calrario.CalrarioManager
import com.calrario.R
import com.calrario.common.SharedPreferencesDelegate
import com.calrario.control.action.ac.PreheatInfo

class _RealTspConfig(private val internalTspConfig: InternalTspConfig) : TspConfig {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<_RealTspConfig> {
            override fun createFromParcel(parcel: Parcel): _RealTspConfig {
                // Reads the wrapped config with its own CREATOR, which matches writeToParcel,
                // since nothing else is written.
                return _RealTspConfig(InternalTspConfig.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<_RealTspConfig?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Reads the local pre-heat preference directly, not the override isPreHeatOpened(). The
         * heating and ventilation checks use it only in their force-local branch, where the
         * override gives the same value.
         */
        private val _RealTspConfig.isPreHeatOpened: Boolean
            get() = readPreHeatOpened()
    }

    /**
     * Delegates are built while the object is constructed, so CalrarioManager.context must be
     * available before any instance is created, including one made by CREATOR. This defaults to
     * false, so the remote config applies unless the switch has been set.
     */
    private val isForceLocalTspConfig by createDelegate(
        R.string.debug_is_force_local_tsp_config,
        false)

    /**
     * Each debug switch from here on defaults to true. With force-local on, a feature therefore
     * stays on until its own preference is turned off.
     */
    private val isPreHeatOpened0 by createDelegate(R.string.debug_is_preheat_opened,
        true)

    private val isCloudAlbumOpened0 by createDelegate(R.string.debug_is_cloud_album_opened,
        true
    )

    private val isNioPilotPurchased0 by createDelegate(
        R.string.debug_is_nio_pilot_purchased,
        true
    )

    private val isEnableKeyBinding0 by createDelegate(R.string.debug_is_enable_key_binding,
        true
    )

    private val isNbsSideDetectOpened0 by createDelegate(R.string.debug_is_nbs_side_detect_opened,
        true
    )

    private val isEnableETC0 by createDelegate(R.string.debug_is_enable_etc,
        true
    )

    private val debug_steering_wheel_heating by createDelegate(
        R.string.debug_steering_wheel_heating,
        true
    )

    private val debug_seat_heating_frnt_le by createDelegate(
        R.string.debug_seat_heating_frnt_le,
        true
    )

    private val debug_seat_heating_frnt_ri by createDelegate(
        R.string.debug_seat_heating_frnt_ri,
        true
    )

    private val debug_seat_ventilate_frnt_le: Boolean by createDelegate(
        R.string.debug_seat_ventilate_frnt_le,
        true
    )

    private val debug_seat_ventilate_frnt_ri by createDelegate(
        R.string.debug_seat_ventilate_frnt_ri,
        true
    )

    private val debug_seat_heating_re_le by createDelegate(
        R.string.debug_seat_heating_re_le,
        true
    )

    private val debug_seat_heating_re_ri by createDelegate(
        R.string.debug_seat_heating_re_ri,
        true
    )

    private val debug_hv_battery_heating by createDelegate(
        R.string.debug_hv_battery_heating,
        true
    )

    // Local debug switch backed by the default shared preferences, keyed by the given string resource
    private fun <T> createDelegate(resId: Int, defaultValue: T): SharedPreferencesDelegate<T> {
        // Uses the application-wide default preferences, so every instance reads the same
        // switches.
        val preferences = PreferenceManager.getDefaultSharedPreferences(CalrarioManager.context)
        // The stored key is the resource string's text, so changing that string's text changes the
        // key, and values saved under the old key are no longer found.
        val key = CalrarioManager.context.getString(resId)
        return SharedPreferencesDelegate(preferences, key, defaultValue)
    }

    private fun readSeatHeatingFrontLeft() = debug_seat_heating_frnt_le

    private fun readSeatHeatingFrontRight() = debug_seat_heating_frnt_ri

    private fun readSeatVentilateFrontLeft() = debug_seat_ventilate_frnt_le

    private fun readSeatVentilateFrontRight() = debug_seat_ventilate_frnt_ri

    private fun readSeatHeatingRearLeft() = debug_seat_heating_re_le

    private fun readSeatHeatingRearRight() = debug_seat_heating_re_ri

    private fun readHvBatteryHeating() = debug_hv_battery_heating

    private fun readForceLocalTspConfig() = isForceLocalTspConfig

    private fun readPreHeatOpened(): Boolean {
        return isPreHeatOpened0;
    }

    private fun readCloudAlbumOpened() = isCloudAlbumOpened0

    private fun readPilotPurchased(): Boolean {
        return isNioPilotPurchased0
    }

    private fun readEnableKeyBinding(): Boolean {
        return isEnableKeyBinding0
    }

    private fun readNbsSideDetectOpened() = isNbsSideDetectOpened0

    private fun readEnableEtc() = isEnableETC0

    private fun readSteeringWheelHeating() = debug_steering_wheel_heating

    // TSP 的 预热 服务控制开关
    override fun isPreHeatOpened(): Boolean {
        // With force-local on, the answer is the local pre-heat switch alone, and the wrapped
        // config is not consulted.
        return if (readForceLocalTspConfig()) {
            readPreHeatOpened()
        } else {
            internalTspConfig.isPreHeatOpened()
        }
    }

    /**
     * 云相册功能开关状态
     */
    override fun isCloudAlbumOpened(): Boolean {
        return if (readForceLocalTspConfig()) {
            readCloudAlbumOpened()
        } else {
            internalTspConfig.isCloudAlbumOpened()
        }
    }

    /**
     * Pilot 购买与授权状态
     */
    override fun isPilotPurchased(): Boolean {
        // A purchase is the TSP's to grant: the local switch can only take it away.
        return if (readForceLocalTspConfig()) {
            // Example: local true with TSP false gives false, and local false with TSP true also
            // gives false.
            readPilotPurchased() && internalTspConfig.isPilotPurchased()
        } else {
            internalTspConfig.isPilotPurchased()
        }
    }

    /**
     * Pilot 启用开关状态
     * TSP 对车辆 Pilot 是否授权
     */
    override fun isPilotEnabled(): Boolean {
        // Locally, enabled follows the same preference as purchased; there is no separate local
        // switch for it, and it can only take the TSP's grant away.
        return if (readForceLocalTspConfig()) {
            readPilotPurchased() && internalTspConfig.isPilotEnabled()
        } else {
            internalTspConfig.isPilotEnabled()
        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun isHvBatteryHeatingAllowed(): Boolean {
        // The gate is the companion's isPreHeatOpened property, which is the local pre-heat
        // switch. Turning pre-heat off locally therefore makes this false even when the
        // battery-heating switch is on.
        return if (readForceLocalTspConfig()) {
            (readHvBatteryHeating() and isPreHeatOpened)
        } else {
            internalTspConfig.isHvBatteryHeatingAllowed()
        }
    }

    override fun isSteeringWheelHeatingAllowed(): Boolean {
        return if (readForceLocalTspConfig()) {
            (readSteeringWheelHeating() and isPreHeatOpened)
        } else {
            internalTspConfig.isSteeringWheelHeatingAllowed()
        }
    }

    override fun isAnyHeatingEnabled(): Boolean {
        // Uses the non-short-circuit or, so all three checks always run. Steering wheel and HV
        // battery heating are not counted. Example: with force-local on and the pre-heat switch
        // off, all three are false, so the result is false.
        return isSeatHeatingFrontLeftAllowed() or isSeatHeatingFrontRightAllowed() or isRearSeatHeatingAllowed()
    }

    override fun isSeatHeatingFrontLeftAllowed(): Boolean {
        return if (readForceLocalTspConfig()) {
            (readSeatHeatingFrontLeft() and isPreHeatOpened)
        } else {
            internalTspConfig.isSeatHeatingFrontLeftAllowed()
        }
    }

    override fun isSeatHeatingFrontRightAllowed(): Boolean {
        return if (readForceLocalTspConfig()) {
            (readSeatHeatingFrontRight() and isPreHeatOpened)
        } else {
            internalTspConfig.isSeatHeatingFrontRightAllowed()
        }
    }

    override fun isRearSeatHeatingAllowed(): Boolean {
        // Either rear switch is enough. For example, left false, right true and pre-heat true give
        // true, while pre-heat false gives false whatever the rear switches say.
        return if (readForceLocalTspConfig()) {
            (readSeatHeatingRearLeft() or readSeatHeatingRearRight()) and isPreHeatOpened
        } else {
            internalTspConfig.isRearSeatHeatingAllowed()
        }
    }

    override fun isAnyVentilationEnabled(): Boolean {
        // Counts only the two front ventilation checks and has no force-local branch of its own;
        // it follows whichever source those two calls use.
        return isSeatVentilateFrontLeftAllowed() or isSeatVentilateFrontRightAllowed()
    }

    override fun isSeatVentilateFrontLeftAllowed(): Boolean {
        // Ventilation is gated by the local pre-heat switch too; there is no separate ventilation
        // master switch.
        return if (readForceLocalTspConfig()) {
            (readSeatVentilateFrontLeft() and isPreHeatOpened)
        } else {
            internalTspConfig.isSeatVentilateFrontLeftAllowed()
        }
    }

    override fun isSeatVentilateFrontRightAllowed(): Boolean {
        return if (readForceLocalTspConfig()) {
            (readSeatVentilateFrontRight() and isPreHeatOpened)
        } else {
            internalTspConfig.isSeatVentilateFrontRightAllowed()
        }
    }

    override fun isInternalFeatureEnabled(): Boolean {
        // Always comes from the wrapped config; no local switch overrides it.
        return internalTspConfig.isInternalFeatureEnabled()
    }

    /**
     * NBS 的边撞保护开关状态
     */

    override fun isNbsSideDetectOpened(): Boolean {
        // Unlike the heating checks, this local value, like those for key binding and ETC, is not
        // gated by the pre-heat switch.
        return if (readForceLocalTspConfig()) {
            readNbsSideDetectOpened()
        } else {
            internalTspConfig.isNbsSideDetectOpened()
        }
    }

    /**
     * 钥匙穿戴功能开关状态
     */
    override fun isEnableKeyBinding(): Boolean {
        return if (readForceLocalTspConfig()) {
            readEnableKeyBinding()
        } else {
            internalTspConfig.isEnableKeyBinding()
        }
    }

    override fun isEnableEtc(): Boolean {
        return if (readForceLocalTspConfig()) {
            readEnableEtc()
        } else {
            internalTspConfig.isEnableEtc()
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Only the wrapped config is written; the local switches live in preferences and are not
        // part of the parcel.
        internalTspConfig.writeToParcel(parcel, 0)
    }
}

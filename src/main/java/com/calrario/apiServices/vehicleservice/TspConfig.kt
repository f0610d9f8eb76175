/*
 * Describes a vehicle's feature switches as the TSP service reports them. InternalTspConfig is the
 * parsed form: Gson fills its fields and the query methods answer from them, while the heating and
 * ventilation answers also need preheat to be open. It is passed between components as a parcel of
 * fifteen booleans in a fixed order, and TspConfig.of wraps it for callers.
 */
package com.calrario.apiServices.vehicleservice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * The TSP's feature switches for one vehicle.
 */
interface TspConfig : Parcelable {
    fun isPreHeatOpened(): Boolean
    fun isCloudAlbumOpened(): Boolean
    fun isPilotPurchased(): Boolean
    fun isPilotEnabled(): Boolean
    fun isHvBatteryHeatingAllowed(): Boolean
    fun isSteeringWheelHeatingAllowed(): Boolean
    /**
     * Covers only the three seat heaters; the battery and steering-wheel heaters are not counted.
     */
    fun isAnyHeatingEnabled(): Boolean
    fun isSeatHeatingFrontLeftAllowed(): Boolean
    fun isSeatHeatingFrontRightAllowed(): Boolean
    fun isRearSeatHeatingAllowed(): Boolean
    /**
     * True when either front seat may be ventilated.
     */
    fun isAnyVentilationEnabled(): Boolean
    fun isSeatVentilateFrontLeftAllowed(): Boolean
    fun isSeatVentilateFrontRightAllowed(): Boolean
    fun isInternalFeatureEnabled(): Boolean
    fun isNbsSideDetectOpened(): Boolean
    fun isEnableKeyBinding(): Boolean
    fun isEnableEtc(): Boolean

    companion object {
        /** The switches as the TSP sent them, with the local debug overrides on top. */
        @JvmStatic
        fun of(remote: InternalTspConfig): TspConfig = _RealTspConfig(remote)
    }
}

/**
 * The switches as the TSP sends them; an absent switch is off.
 */
data class InternalTspConfig(
    @SerializedName("preheat_opened") val preHeatOpened: Boolean = false,
    @SerializedName("cloud_album_opened") val cloudAlbumOpened: Boolean = false,
    @SerializedName("pilot_purchased") val pilotPurchased: Boolean = false,
    @SerializedName("pilot_enabled") val pilotEnabled: Boolean = false,
    @SerializedName("hv_battery_heating") val hvBatteryHeating: Boolean = false,
    @SerializedName("steering_wheel_heating") val steeringWheelHeating: Boolean = false,
    @SerializedName("seat_heating_frnt_le") val seatHeatingFrontLeft: Boolean = false,
    @SerializedName("seat_heating_frnt_ri") val seatHeatingFrontRight: Boolean = false,
    @SerializedName("seat_heating_re") val rearSeatHeating: Boolean = false,
    @SerializedName("ventilation_frnt_le") val seatVentilateFrontLeft: Boolean = false,
    @SerializedName("ventilation_frnt_ri") val seatVentilateFrontRight: Boolean = false,
    @SerializedName("internal_feature") val internalFeature: Boolean = false,
    @SerializedName("nbs_side_detect_opened") val nbsSideDetectOpened: Boolean = false,
    @SerializedName("key_binding") val keyBinding: Boolean = false,
    @SerializedName("etc") val etc: Boolean = false
) : TspConfig {
    /**
     * Every constructor parameter has a default, so Gson uses the no-arg constructor and a switch
     * absent from the JSON stays false.
     */
    override fun isPreHeatOpened() = preHeatOpened
    override fun isCloudAlbumOpened() = cloudAlbumOpened
    override fun isPilotPurchased() = pilotPurchased
    override fun isPilotEnabled() = pilotEnabled
    /**
     * Each heating or ventilation switch counts only while preheat is open. For example,
     * hv_battery_heating true with preheat_opened false gives false.
     */
    override fun isHvBatteryHeatingAllowed() = hvBatteryHeating && preHeatOpened
    override fun isSteeringWheelHeatingAllowed() = steeringWheelHeating && preHeatOpened
    /**
     * Built from the gated seat answers, so it is also false whenever preheat is closed.
     */
    override fun isAnyHeatingEnabled() =
        isSeatHeatingFrontLeftAllowed() || isSeatHeatingFrontRightAllowed() || isRearSeatHeatingAllowed()
    override fun isSeatHeatingFrontLeftAllowed() = seatHeatingFrontLeft && preHeatOpened
    override fun isSeatHeatingFrontRightAllowed() = seatHeatingFrontRight && preHeatOpened
    override fun isRearSeatHeatingAllowed() = rearSeatHeating && preHeatOpened
    override fun isAnyVentilationEnabled() = isSeatVentilateFrontLeftAllowed() || isSeatVentilateFrontRightAllowed()
    override fun isSeatVentilateFrontLeftAllowed() = seatVentilateFrontLeft && preHeatOpened
    override fun isSeatVentilateFrontRightAllowed() = seatVentilateFrontRight && preHeatOpened
    override fun isInternalFeatureEnabled() = internalFeature
    override fun isNbsSideDetectOpened() = nbsSideDetectOpened
    override fun isEnableKeyBinding() = keyBinding
    override fun isEnableEtc() = etc

    /**
     * This order is the parcel format. createFromParcel reads the same positions back into the
     * constructor, so a new switch must go in both places at the same index.
     */
    private fun flags() = booleanArrayOf(
        preHeatOpened, cloudAlbumOpened, pilotPurchased, pilotEnabled, hvBatteryHeating,
        steeringWheelHeating, seatHeatingFrontLeft, seatHeatingFrontRight, rearSeatHeating,
        seatVentilateFrontLeft, seatVentilateFrontRight, internalFeature, nbsSideDetectOpened,
        keyBinding, etc
    )

    /**
     * No file descriptors are written, so there are no content flags.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBooleanArray(flags())
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where the platform looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<InternalTspConfig> {
            override fun createFromParcel(parcel: Parcel): InternalTspConfig {
                // The array must have the written length, 15, or readBooleanArray throws. f[0] is
                // preheat and f[14] is etc.
                val f = BooleanArray(15).also { parcel.readBooleanArray(it) }
                return InternalTspConfig(f[0], f[1], f[2], f[3], f[4], f[5], f[6], f[7], f[8], f[9], f[10], f[11], f[12], f[13], f[14])
            }

            override fun newArray(size: Int): Array<InternalTspConfig?> = arrayOfNulls(size)
        }
    }
}

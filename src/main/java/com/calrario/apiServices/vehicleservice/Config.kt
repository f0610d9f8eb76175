/*
 * Holds vehicle feature settings that arrive as JSON through Gson and are passed between Android
 * components as a Parcelable. writeToParcel writes the ten nullable Int fields as flag/value pairs
 * in constructor order. Creator.createFromParcel reads them back in that same order straight into
 * the constructor, so the two sequences must stay aligned. CREATOR is the static field that
 * Android's Parcelable lookup needs.
 */
package com.calrario.apiServices.vehicleservice

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Config(
    @SerializedName("etc_obu")
    val etcObu: Int? = 0,
    @SerializedName("np_type")
    val npType: Int? = 0,
    @SerializedName("hv_battery_heating")
    val hvBatteryHeating: Int? = 1,
    @SerializedName("seat_heating_frnt_le")
    val seatHeatingFrntLe: Int? = 1,
    @SerializedName("seat_heating_frnt_ri")
    val seatHeatingFrntRi: Int? = 1,
    @SerializedName("seat_heating_re_le")
    val seatHeatingReLe: Int? = 1,
    @SerializedName("seat_heating_re_ri")
    val seatHeatingReRi: Int? = 1,
    @SerializedName("steering_wheel_heating")
    val steeringWheelHeating: Int? = 1,
    @SerializedName("ventilation_frnt_le")
    val seatVentilateFrntLe: Int? = 1,
    @SerializedName("ventilation_frnt_ri")
    val seatVentilateFrntRi: Int? = 1
) : Parcelable {
    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable value is written as a presence flag (1/0) followed by the value when present.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // For etcObu = 5 the parcel gets 1 then 5, but for null it gets only 0, so every later
        // field's position depends on the nulls before it.
        if (etcObu != null) {
            parcel.writeInt(1)
            parcel.writeInt(etcObu)
        } else {
            parcel.writeInt(0)
        }
        if (npType != null) {
            parcel.writeInt(1)
            parcel.writeInt(npType)
        } else {
            parcel.writeInt(0)
        }
        if (hvBatteryHeating != null) {
            parcel.writeInt(1)
            parcel.writeInt(hvBatteryHeating)
        } else {
            parcel.writeInt(0)
        }
        if (seatHeatingFrntLe != null) {
            parcel.writeInt(1)
            parcel.writeInt(seatHeatingFrntLe)
        } else {
            parcel.writeInt(0)
        }
        if (seatHeatingFrntRi != null) {
            parcel.writeInt(1)
            parcel.writeInt(seatHeatingFrntRi)
        } else {
            parcel.writeInt(0)
        }
        if (seatHeatingReLe != null) {
            parcel.writeInt(1)
            parcel.writeInt(seatHeatingReLe)
        } else {
            parcel.writeInt(0)
        }
        if (seatHeatingReRi != null) {
            parcel.writeInt(1)
            parcel.writeInt(seatHeatingReRi)
        } else {
            parcel.writeInt(0)
        }
        if (steeringWheelHeating != null) {
            parcel.writeInt(1)
            parcel.writeInt(steeringWheelHeating)
        } else {
            parcel.writeInt(0)
        }
        if (seatVentilateFrntLe != null) {
            parcel.writeInt(1)
            parcel.writeInt(seatVentilateFrntLe)
        } else {
            parcel.writeInt(0)
        }
        // Last pair written; any new field must be appended here and read at the same position in
        // createFromParcel.
        if (seatVentilateFrntRi != null) {
            parcel.writeInt(1)
            parcel.writeInt(seatVentilateFrntRi)
        } else {
            parcel.writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<Config> {
        /**
         * Each argument reads a flag and then reads the value only when the flag is non-zero.
         * Kotlin evaluates arguments left to right, so this order matches writeToParcel. A missing
         * value becomes null, not the constructor's default.
         */
        override fun createFromParcel(parcel: Parcel) = Config(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null,
            if (parcel.readInt() != 0) parcel.readInt() else null
        )

        /**
         * Returns an array of nulls of the requested size, as the Creator contract expects.
         */
        override fun newArray(size: Int) = arrayOfNulls<Config>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Config> = Creator()
    }
}

/*
 * Carries the rule values that getCreateRule2 in MomentsCall parses from JSON, with each property
 * mapped by its Gson key. The class also implements Parcelable by hand so the object can be passed
 * through a Parcel. writeToParcel and CREATOR.createFromParcel must handle the six fields in the
 * same order.
 */
package com.nio.moments.entity.est

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class EstRule constructor(
    @SerializedName("display")
    val display: String?,
    @SerializedName("minimum_credit")
    val minimumCredit: Int?,
    @SerializedName("minimum_init_member")
    val minMember: Int?,
    @SerializedName("minimum_nio_value")
    val minNioValue: Int?,
    @SerializedName("minimum_identity")
    val minIdentity: String?,
    @SerializedName("minimum_identity_name")
    val minIdentityName: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Strings are written directly. Each nullable Int is written as a presence flag and then, only
     * if present, its value. For example, minimumCredit = 5 writes 1 then 5, and a null writes
     * just 0. Reordering fields here without changing createFromParcel would misalign every field
     * that follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(display)
        if (minimumCredit != null) {
            parcel.writeInt(1)
            parcel.writeInt(minimumCredit)
        } else {
            parcel.writeInt(0)
        }
        if (minMember != null) {
            parcel.writeInt(1)
            parcel.writeInt(minMember)
        } else {
            parcel.writeInt(0)
        }
        if (minNioValue != null) {
            parcel.writeInt(1)
            parcel.writeInt(minNioValue)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(minIdentity)
        parcel.writeString(minIdentityName)
    }

    /**
     * Holds the static CREATOR field that Android looks up when it rebuilds an EstRule from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<EstRule> {
        /**
         * Each flag is read first, and the value int is consumed only when the flag is non-zero.
         * This mirrors writeToParcel, so a written 0 yields null and leaves the next field's data
         * in place.
         */
        override fun createFromParcel(parcel: Parcel): EstRule {
            return EstRule(
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EstRule?> {
            return arrayOfNulls(size)
        }
    }
}

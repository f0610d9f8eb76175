/*
 * A pay scene that can travel between screens as a Parcelable, written and read field by field.
 */
package com.nio.paymentsdk.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A pay scene (what is paid, e.g. charging) and whether auto-pay is on for it.
 */
class PaySceneBean() : Parcelable {
    var sceneCode: String? = null
    var sceneDesc: String? = null
    var autoPay: Boolean = false

    /**
     * Reads in writeToParcel's order: code, description, then autoPay as an int where only 1 means
     * true.
     */
    constructor(parcel: Parcel) : this() {
        sceneCode = parcel.readString()
        sceneDesc = parcel.readString()
        autoPay = parcel.readInt() == 1
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sceneCode)
        parcel.writeString(sceneDesc)
        parcel.writeInt(if (autoPay) 1 else 0)
    }

    override fun describeContents() = 0

    /**
     * A companion named CREATOR gives the class the static CREATOR field that Parcelable needs.
     */
    companion object CREATOR : Parcelable.Creator<PaySceneBean> {
        override fun createFromParcel(parcel: Parcel) = PaySceneBean(parcel)

        override fun newArray(size: Int): Array<PaySceneBean?> = arrayOfNulls(size)
    }
}

/*
 * Request body reporting a completed remind, serialized by Gson under the keys type and unique_no,
 * and passed between Android components as a Parcelable.
 */
package com.nio.evsano.remind.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ReportRemindCompleteRequestBean(
    @SerializedName("type") val mType:String?,
    @SerializedName("unique_no") val mUniqueNo:String?)
    :Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mType)
        parcel.writeString(mUniqueNo)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ReportRemindCompleteRequestBean> {
        override fun createFromParcel(parcel: Parcel): ReportRemindCompleteRequestBean {
            // Reads the two strings in the same order writeToParcel writes them, type then
            // unique_no; swapping either side would mix up the fields.
            return ReportRemindCompleteRequestBean(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<ReportRemindCompleteRequestBean?> {
            return arrayOfNulls(size)
        }
    }
}

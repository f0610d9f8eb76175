/*
 * Holds one order's status fields, filled by Gson through the SerializedName keys and passed
 * between Android components as a Parcelable. @Keep stops shrinking tools from renaming the fields
 * that the reflection-based parsing relies on.
 */
package cn.com.valrenia.calrario.kit.vehiclelist

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class OrderInfo(
        @SerializedName("order_no")
        val orderNo: String,
        @SerializedName("order_status")
        val orderStatus: String? = null,
        @SerializedName("order_status_text")
        val orderStatusText: String? = null,
        @SerializedName("status_update_date")
        val statusUpdateDate: String? = null,
        @SerializedName("type")
        val type: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Write order must match the read order in createFromParcel; swapping two writes would
        // silently swap those fields after unparceling.
        dest.writeString(orderNo)
        dest.writeString(orderStatus)
        dest.writeString(orderStatusText)
        dest.writeString(statusUpdateDate)
        dest.writeString(type)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrderInfo> = object : Parcelable.Creator<OrderInfo> {
            override fun createFromParcel(source: Parcel): OrderInfo = OrderInfo(
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString()
            )

            // Returns a null-filled array of the requested size for the framework to populate.
            override fun newArray(size: Int): Array<OrderInfo?> = arrayOfNulls(size)
        }
    }
}

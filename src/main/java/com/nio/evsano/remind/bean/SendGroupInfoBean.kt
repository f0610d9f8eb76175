/*
 * Identifies a conversation by id and type, read from conversation_id and conversation_type in
 * JSON and carried as a Parcelable; getType turns the server's type into a lowercase label.
 */
package com.nio.evsano.remind.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class SendGroupInfoBean(
        @SerializedName("conversation_id") val mConversationId: String?,
        @SerializedName("conversation_type") val mConversationType: String?) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(mConversationId)
        parcel.writeString(mConversationType)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Maps "C2C" to "private" and "GROUP" to "group"; any other value, including null or "c2c" in
     * a different case, falls back to "group".
     */
    fun getType(): String {
        return when (mConversationType) {
            C2C_TYPE -> C2C
            GROUP_TYPE -> GROUP
            else -> GROUP
        }
    }

    companion object {
        const val GROUP = "group"
        const val C2C = "private"
        const val C2C_TYPE = "C2C"
        const val GROUP_TYPE = "GROUP"
        /**
         * JvmField exposes CREATOR as a static field, which the Parcelable framework reads by
         * reflection.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<SendGroupInfoBean> {
            override fun createFromParcel(parcel: Parcel): SendGroupInfoBean {
                return SendGroupInfoBean(parcel.readString(), parcel.readString())
            }

            override fun newArray(size: Int): Array<SendGroupInfoBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}

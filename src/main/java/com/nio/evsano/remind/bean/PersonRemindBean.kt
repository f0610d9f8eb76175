package com.nio.evsano.remind.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/** A personal reminder: what it says, its buttons, and the conversation it belongs to. */
@Keep
data class PersonRemindBean(
    @SerializedName("type") val mType: String?,
    @SerializedName("unique_no") val mUniqueNo: String?,
    @SerializedName("title") val mTitle: String?,
    @SerializedName("content") val mContent: String?,
    @SerializedName("actions") val mActions: List<PersonAction>?,
    @SerializedName("group") val mGroup: SendGroupInfoBean? = null
)

/*
 * Gson-mapped button of a personal reminder. @Keep stops code shrinking from removing or renaming
 * the class, and the companion constants are the mType values that PersonRemindDialog acts on.
 */
package com.nio.evsano.remind.bean

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * One button of a personal reminder: its label, what it does ("link" opens mLink, "complete"
 * marks the reminder done, "chat" opens the reminder's conversation) and its link.
 */
@Keep
data class PersonAction(
    @SerializedName("title") val mTitle: String?,
    @SerializedName("type") val mType: String?,
    @SerializedName("link") val mLink: String? = null
) {
    companion object {
        const val TYPE_LINK = "link"
        const val TYPE_COMPLETE = "complete"
        const val TYPE_CHAT = "chat"
    }
}

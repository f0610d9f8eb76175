/*
 * Gson-mapped model of a FOTA countdown document. The top-level config holds a versioned
 * countdown, which holds a duration and rich content text, and every field may be absent from the
 * JSON.
 */
package com.calrario.setup.fota

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Kept from code shrinking so that Gson can still reflect on these classes and their fields.
 */
@Keep
data class FOTADocumentConfig(
        @SerializedName("fota_countdown_config")
        val fotaCountdownConfig: FOTACountdown? ) {

    /**
     * FOTA 准备升级倒计时消息
     */
    @Keep
    data class FOTACountdown(
            @SerializedName("version")
            val version: String?,
            @SerializedName("countdown")
            val countdown: Countdown?)

    @Keep
    data class Countdown(
            @SerializedName("duration")
            val duration: Long?,
            @SerializedName("rich_content")
            val richContent: String?)
}

package com.nio.vomconfuisdk.domain.bean

import com.google.gson.annotations.SerializedName

/** The alert shown before a car type change: a title, a message and the button words. */
data class AlertInfo(
        @SerializedName("title")
        var title: String?,
        @SerializedName("content")
        var content: String?,
        @SerializedName("confirm")
        var confirm: String?,
        @SerializedName("cancel")
        var cancel: String?
)

package com.nio.moments.entity

import com.google.gson.annotations.SerializedName

/** One key asked of the key-value settings. */
data class ValueConfigRequestData(
    @SerializedName("key")
    val key: String?
)

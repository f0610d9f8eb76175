package com.nio.moments.entity.est

import com.google.gson.annotations.SerializedName

/** A label a new community may carry. */
data class EstLabel(
    @SerializedName("code")
    val code: String?,
    @SerializedName("name")
    val name: String?
)

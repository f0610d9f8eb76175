package com.nio.auto.community.model

import com.google.gson.annotations.SerializedName

/** One label a new club may carry. */
data class CommunityTag(
    @SerializedName("id") var id: String? = null,
    @SerializedName("name") var name: String? = null
)

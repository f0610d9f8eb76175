package com.nio.moments.entity.disc

import com.google.gson.annotations.SerializedName

/** A page of the communities recommended to the user; [lastId] asks for the next. */
data class DiscRecommendCommunities(
        @SerializedName("communities")
        val communities: MutableList<DiscCommunity>? = null,
        @SerializedName("last_id")
        val lastId: String? = null,
        @SerializedName("has_more")
        val hasMore: Boolean = false
)

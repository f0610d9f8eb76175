package com.nio.moments.entity.disc

import com.google.gson.annotations.SerializedName

/** A page of communities: the user's own, or a tag's. */
data class DiscMyCommunities(
        @SerializedName("communities")
        val communities: MutableList<DiscCommunity>? = null,
        @SerializedName("total")
        val total: Int = 0,
        @SerializedName("has_more")
        val hasMore: Boolean = false
)

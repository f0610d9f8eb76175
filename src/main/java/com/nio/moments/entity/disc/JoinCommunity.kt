package com.nio.moments.entity.disc

import com.google.gson.annotations.SerializedName

/** The answer to joining a community: its id and member count after the join. */
data class JoinCommunity(
        @SerializedName("community_id")
        val communityId: String? = null,
        @SerializedName("member_count")
        val memberCount: Int = 0
)

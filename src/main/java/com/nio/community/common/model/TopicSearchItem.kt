package com.nio.community.common.model

import com.google.gson.annotations.SerializedName

/**
 * A topic as the topic search and the hot list show it.
 */
data class TopicSearchItem(
    @SerializedName("id")
    val id: Long? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("post_count")
    val postCount: Int = 0
)

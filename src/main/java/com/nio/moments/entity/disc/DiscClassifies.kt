/*
 * recommendCommunities lives outside the constructor, so data-class equals, copy and toString skip
 * it.
 */
package com.nio.moments.entity.disc

import com.google.gson.annotations.SerializedName

data class DiscClassifies(
        @SerializedName("classifies")
        val classifies: MutableList<DiscTag>? = null
) {
    var recommendCommunities: DiscRecommendCommunities? = null
}

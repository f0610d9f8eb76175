/*
 * Gson model whose categories list stays null if the reply omits it.
 */
package com.nio.auto.community.model

import com.google.gson.annotations.SerializedName

class CommunityTagListBean {
    @SerializedName("categories")
    var mCategories: List<CommunityTag>? = null

}

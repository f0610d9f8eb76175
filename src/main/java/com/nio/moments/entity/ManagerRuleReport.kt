package com.nio.moments.entity

import com.google.gson.annotations.SerializedName

/** The community manager's rules: a title and the rule text. */
data class ManagerRuleReport(
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("content")
    val content: String? = null
)

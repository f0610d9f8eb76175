package com.nio.app.certificate.data.bean

import com.google.gson.annotations.SerializedName

/** A link of an authorization contract: its name in the text and where it leads. */
data class AuthorityLinkBean(
    @SerializedName("name") var name: String? = null,
    @SerializedName("url") var url: String? = null
)

/** The authorization contract: its text, in which each link's name is marked. */
data class AuthorityContractBean(
    @SerializedName("content") var content: String? = null,
    @SerializedName("links") var links: List<AuthorityLinkBean>? = null
)

/** A certificate an application asks to use: its name and number as the owner may see them. */
data class AuthorityCertificateBean(
    @SerializedName("title") var title: String? = null,
    @SerializedName("number") var number: String? = null
)

/** One line of an application's details: a label and its value. */
data class AuthorityDetailBean(
    @SerializedName("label") var label: String? = null,
    @SerializedName("value") var value: String? = null
)

package com.nio.app.certificate.data.bean

import com.google.gson.annotations.SerializedName

/** An application to use the owner's certificates, as the owner is asked to approve it. */
data class AuthorityApplicationWrapperBean(
    @SerializedName("id") var id: String? = null,
    @SerializedName("authorized") var authorized: Boolean = false,
    @SerializedName("expired") var expired: Boolean = false,
    @SerializedName("expired_tips") var expiredTips: String? = null,
    @SerializedName("certificates") var certificates: List<AuthorityCertificateBean>? = null,
    @SerializedName("details") var details: List<AuthorityDetailBean>? = null,
    @SerializedName("contract") var contract: AuthorityContractBean? = null
)

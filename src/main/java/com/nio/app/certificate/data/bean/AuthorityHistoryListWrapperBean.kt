package com.nio.app.certificate.data.bean

import com.google.gson.annotations.SerializedName

/** One past authorization: who asked, for what, when, and whether it was approved. */
data class AuthorityDetailWrapperBean(
    @SerializedName("id") var id: String? = null,
    @SerializedName("applicant") var applicant: String? = null,
    @SerializedName("purpose") var purpose: String? = null,
    @SerializedName("time") var time: String? = null,
    @SerializedName("authorized") var authorized: Boolean = false
)

/** The owner's authorization history. */
data class AuthorityHistoryListWrapperBean(
    @SerializedName("list") var list: List<AuthorityDetailWrapperBean>? = null
)

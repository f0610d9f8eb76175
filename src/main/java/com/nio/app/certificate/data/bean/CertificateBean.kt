package com.nio.app.certificate.data.bean

import com.google.gson.annotations.SerializedName

/** One of the owner's certificates in the list: its kind, state line and icon. */
data class CertificateBean(
    @SerializedName("type") var type: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("icon") var icon: String? = null
)

/** A file of a certificate: its side and where it is kept. */
data class CertificateFileItemBean(
    @SerializedName("upload_type") var uploadType: String? = null,
    @SerializedName("url") var url: String? = null
)

/** A certificate with its files. */
data class CertificateDetailsBean(
    @SerializedName("type") var type: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("files") var files: MutableList<CertificateFileItemBean>? = null
)

/** A certificate that may be picked for a use. */
data class ChooseCertificateItem(
    @SerializedName("type") var type: String? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    var selected: Boolean = false
)

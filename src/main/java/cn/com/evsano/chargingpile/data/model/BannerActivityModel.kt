package cn.com.evsano.chargingpile.data.model

import com.google.gson.annotations.SerializedName

/** A banner of the charging and power-swap screens: its picture and where a tap leads. */
data class BannerActivityModel(
    @SerializedName("id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("content") val content: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("link_url") val linkUrl: String? = null,
    @SerializedName("share_template_id") val shareTemplateId: String? = null
)

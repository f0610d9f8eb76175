/*
 * Gson model whose SerializedName keys must match the JSON. Every field is nullable, so an absent
 * key reads as null instead of failing the parse.
 */
package cn.com.evsano.chargingmap.view

import com.google.gson.annotations.SerializedName

/**
 * A power-swap station's fee rules, as a fee tip's link content carries them in JSON: one item a
 * time period with its price, and a notice under the list.
 */
data class FeeRule(
    @SerializedName("items")
    val items: List<Item>?,
    @SerializedName("notice")
    val notice: String?
) {
    data class Item(
        @SerializedName("period")
        val period: String?,
        @SerializedName("price")
        val price: String?
    )
}

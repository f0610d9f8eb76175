/*
 * The request body of a battery swap at a station; Gson writes type as the constant name, PICKUP
 * or RETURN, since the constants have no @SerializedName.
 */
package com.nio.app.br.bean.request

import com.google.gson.annotations.SerializedName
import com.nio.app.br.bean.response.BrLocation

/** A battery swap at a station: taking the battery (pickup) or giving it back (return). */
data class BrSwapBody(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("type") val type: SwapType,
    @SerializedName("location") val location: BrLocation,
    @SerializedName("resource_id") val resourceId: String
) {
    enum class SwapType { PICKUP, RETURN }
}

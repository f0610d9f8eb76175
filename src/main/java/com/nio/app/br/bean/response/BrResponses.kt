/*
 * Gson reply models of the battery-rental calls, their fields mapped from snake_case keys.
 */
package com.nio.app.br.bean.response

import com.google.gson.annotations.SerializedName

/**
 * A point sent in the swap request; lat and lon are non-null, so both must be given.
 */
data class BrLocation(
    @SerializedName("lat") val lat: Double,
    @SerializedName("lon") val lon: Double
)

/** A pay order made for the amount due. */
data class BrPayRes(@SerializedName("pay_order_no") val payOrderNo: String? = null)

/** What an early return would cost. */
data class BrPreRelentRes(
    @SerializedName("order_id") val orderId: String? = null,
    @SerializedName("refund_amount") val refundAmount: Double? = null
)

/**
 * A station as embedded in an order, with flat lat and lon fields instead of a nested location.
 */
data class BrStation(
    @SerializedName("resource_id") val resourceId: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("address") val address: String? = null,
    @SerializedName("lat") val lat: Double? = null,
    @SerializedName("lon") val lon: Double? = null
)

data class BrSwapRes(@SerializedName("swap_id") val swapId: String? = null)

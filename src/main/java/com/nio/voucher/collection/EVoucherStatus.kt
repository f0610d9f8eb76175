/*
 * A coupon's state, which Gson reads from the strings available, used and expired.
 */
package com.nio.voucher.collection

import com.google.gson.annotations.SerializedName

enum class EVoucherStatus {
    @SerializedName("available")
    AVAILABLE,
    @SerializedName("used")
    USED,
    @SerializedName("expired")
    EXPIRED
}

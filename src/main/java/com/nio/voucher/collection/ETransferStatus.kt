/*
 * A coupon's transfer state, which Gson reads from the strings none and transferred.
 */
package com.nio.voucher.collection

import com.google.gson.annotations.SerializedName

enum class ETransferStatus {
    @SerializedName("none")
    NONE,
    @SerializedName("transferred")
    TRANSFERRED
}

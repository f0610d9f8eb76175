/*
 * Gson fills the fields from the service's JSON. Fields without @SerializedName take their own
 * names, so id, recipient, to_user and template_id must match the keys exactly as written. The
 * getters return the fields unchanged.
 */
package com.nio.voucher.collection.model

import com.google.gson.annotations.SerializedName
import com.nio.voucher.collection.ETransferStatus
import com.nio.voucher.collection.EVoucherStatus

/** A coupon or an electronic ticket of the user's, as the coupon service sends it. */
class Coupon {
    var id: String? = null
    @SerializedName("encrypt_coupon_issue_id")
    var encryptCouponIssueId: String? = null
    @SerializedName("category")
    var category: String? = null
    @SerializedName("is_valid")
    var isValid: Boolean = false
    @SerializedName("status")
    var couponStatus: EVoucherStatus? = null
    @SerializedName("use_fail")
    var isUseFail: Boolean = false
    @SerializedName("transfer_status")
    var transferStatus: ETransferStatus? = null
    @SerializedName("open_transfer")
    var transferable: Boolean = false
    var recipient: String? = null
    var to_user: String? = null
    var template_id: String? = null
    @SerializedName("image_url")
    var imageUrl: String? = null
    @SerializedName("image_url_gray")
    var imageUrlGray: String? = null

    fun getImageUri(): String? = imageUrl

    fun getImageUriGray(): String? = imageUrlGray

    fun openTransfer(): Boolean = transferable

    /**
     * True only when category is exactly courtesy_code; a null category gives false.
     */
    fun isElectron(): Boolean = "courtesy_code" == category
}

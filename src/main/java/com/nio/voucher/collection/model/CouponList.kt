/*
 * The service's page JSON fills coupons, tickets and hasMore. The second constructor copies these
 * from a parsed page and adds the two flags that only the app sets.
 */
package com.nio.voucher.collection.model

import com.google.gson.annotations.SerializedName

/**
 * A page of the user's coupons or tickets. Made from a page, isLoadMore says whether it follows
 * the ones shown (true) or replaces them.
 */
class CouponList() {
    var coupons: MutableList<Coupon> = mutableListOf()
    var tickets: MutableList<Coupon> = mutableListOf()
    @SerializedName("has_more")
    var hasMore: Boolean = false
    var isLoadMore: Boolean = false
    var isSuccess: Boolean = false

    constructor(page: CouponList, isLoadMore: Boolean, isSuccess: Boolean) : this() {
        // The lists are shared with the page, not copied.
        coupons = page.coupons
        tickets = page.tickets
        hasMore = page.hasMore
        this.isLoadMore = isLoadMore
        this.isSuccess = isSuccess
    }
}

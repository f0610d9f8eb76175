/*
 * The coupon list for the picker. Each entry holds display text plus two flags that views change
 * while the app runs.
 */
package com.nio.vomuicore.domain.bean

/**
 * Coupons offered for an order, as the coupon picker shows them.
 */
class CouponBean {
    var coupons: List<CouponsBean>? = null

    class CouponsBean {
        var couponId: String? = null
        var couponImageUrl: String? = null
        var couponPriceLabel: String? = null
        var couponPriceUnit: String? = null
        var couponTitle: String? = null
        var couponSubTitle: String? = null
        var noteIcon: String? = null
        var note: String? = null
        /** Set when the coupon cannot be used now (e.g. "已过期"); such a row shows no check. */
        var couponStatusLabel: String? = null
        /**
         * CouponEntranceView sets this true on the entry at the picked position and false on every
         * other entry.
         */
        var isManualSelected: Boolean = false
        /**
         * Defaults to true, so a coupon counts as usable unless something sets it false.
         */
        var isAvailable: Boolean = true
    }
}

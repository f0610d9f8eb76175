/*
 * Each value's name is the tag of its tab fragment, so renaming a value changes that tag.
 */
package com.nio.voucher.event

/**
 * Which vouchers a list shows: ELECTRON the electronic tickets, the others the coupons
 * (MY_VOUCHER the user's own list, whose used coupons are drawn stamped).
 */
enum class VoucherType {
    VOUCHER, ELECTRON, MY_VOUCHER
}

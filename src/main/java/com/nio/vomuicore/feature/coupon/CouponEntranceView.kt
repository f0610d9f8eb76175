/*
 * Keeps the coupon list it was given and edits each entry's isManualSelected flag in place, so the
 * caller's coupon objects carry the selection too. setCoupons and onCouponSelected both end in
 * showSelection, which sets the text; onCouponSelected also tells the listener.
 */
package com.nio.vomuicore.feature.coupon

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nio.vomuicore.R
import com.nio.vomuicore.domain.bean.CouponBean

/**
 * The coupon row of an order: shows the chosen coupon (or how many there are) and opens the
 * coupon picker when tapped; the picked coupon becomes the only one marked as selected.
 */
class CouponEntranceView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    private var coupons: List<CouponBean.CouponsBean>? = null
    private var onCouponChangeListener: ((CouponBean.CouponsBean?) -> Unit)? = null
    /**
     * Holds the last dialog opened; each tap builds a new dialog and replaces this one.
     */
    var dialog: CouponListDialog? = null
        private set

    init {
        setOnClickListener { openCouponList() }
        // Runs during construction while coupons is still null, so the row first shows the
        // no-coupon text.
        showSelection()
    }

    fun setCoupons(coupons: List<CouponBean.CouponsBean>?) {
        this.coupons = coupons
        showSelection()
    }

    fun setOnCouponChangeListener(listener: ((CouponBean.CouponsBean?) -> Unit)?) {
        onCouponChangeListener = listener
    }

    /**
     * Returns the first flagged coupon; if several are flagged, the earliest wins.
     */
    fun getSelectedCoupon(): CouponBean.CouponsBean? = coupons?.firstOrNull { it.isManualSelected }

    private fun openCouponList() {
        // With a null or empty list there is nothing to pick, so a tap opens nothing.
        if (coupons.isNullOrEmpty()) return
        dialog = CouponListDialog(context, coupons).also {
            it.setOnSelectListener(TicketSelectListener(this))
            it.show()
        }
    }

    fun onCouponSelected(position: Int) {
        // A position outside the list, such as -1, clears every flag, and the listener then
        // receives null.
        coupons?.forEachIndexed { index, coupon -> coupon.isManualSelected = index == position }
        showSelection()
        onCouponChangeListener?.invoke(getSelectedCoupon())
    }

    private fun showSelection() {
        val selected = getSelectedCoupon()
        // Order matters: a selected coupon's title wins over the count. For example, three coupons
        // with none picked show the count string filled with 3.
        text = when {
            selected != null -> selected.couponTitle
            coupons.isNullOrEmpty() -> context.getString(R.string.vom_core_coupon_none)
            else -> context.getString(R.string.vom_core_coupon_count, coupons!!.size)
        }
    }
}

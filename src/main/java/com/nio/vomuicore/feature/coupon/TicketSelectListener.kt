/*
 * Passes the position chosen in the coupon dialog straight to the entrance view.
 */
package com.nio.vomuicore.feature.coupon

class TicketSelectListener(private val entranceView: CouponEntranceView) :
    CouponListDialog.OnSelectListener {
    override fun onCouponSelected(position: Int) {
        entranceView.onCouponSelected(position)
    }
}

/*
 * Passes a coupon item click to the dialog, storing the position and enabling confirm for any
 * position except -1.
 */
package com.nio.vomuicore.feature.coupon

import android.view.View

class CouponItemClickListener(private val dialog: CouponListDialog) :
    CouponListDialog.CouponListAdapter.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        dialog.setSelectedPosition(position)
        if (position == -1) {
            dialog.setConfirmEnabled(false)
        } else {
            dialog.setConfirmEnabled(true)
        }
    }
}

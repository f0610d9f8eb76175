/*
 * Click handlers for the coupon bottom sheet: a row's checkbox, the close button and the confirm
 * button. Each one acts on a CouponBottonFragmentDialog.
 */
package cn.com.evsano.chargingpile.ui.common

import android.view.View
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/** A row's checkbox: ticking selects its coupon (and unticks the others), unticking clears it. */
class CouponCheckBoxClickListener(private val holder: ViewHolder) : View.OnClickListener {
    override fun onClick(v: View) {
        // The row must sit directly in a RecyclerView whose adapter is a
        // CouponRecyclerViewAdapter, or the casts throw. The coupon is read from the holder
        // through ViewHolder.getCoupon.
        val adapter = (holder.itemView.parent as RecyclerView).adapter as CouponBottonFragmentDialog.CouponRecyclerViewAdapter
        adapter.dialog.setSelectedCoupon(if ((v as CheckBox).isChecked) ViewHolder.getCoupon(holder) else null)
        // Rebinds every row, not just this one.
        adapter.notifyDataSetChanged()
    }
}

/** The close button: leaves without changing the order's coupon. */
class DismissClickListener(private val dialog: CouponBottonFragmentDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.dismiss()
    }
}

/** The confirm button: hands the selected coupon (null for none) to the listener and closes. */
class ConfirmClickListener(private val dialog: CouponBottonFragmentDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        // The listener is called before the dialog closes. With no listener set, confirming only
        // closes it.
        dialog.onCouponSelected?.onCouponSelected(dialog.coupon)
        dialog.dismiss()
    }
}

/*
 * A row holder for the coupon sheet. It finds its checkbox and two text views once and attaches a
 * click listener built with itself. On bind it stores the coupon, ticks the box only when the
 * couponId equals the dialog's selected coupon, and shows the name and a validity range. getCoupon
 * exposes the stored coupon to code outside the class, because the field is private.
 */
package cn.com.evsano.chargingpile.ui.common

import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.chargingpile.data.model.Coupon
import cn.com.evsano.chargingpile.utils.DateTimeUtil
import cn.com.evsano.map.R

class ViewHolder(private val adapter: CouponBottonFragmentDialog.CouponRecyclerViewAdapter, itemView: View): RecyclerView.ViewHolder(
    itemView) {
    private var coupon: Coupon? = null
    private var checkBox: CheckBox? = null
    private var nameView: TextView? = null
    private var timeView: TextView? = null
    init{
        checkBox = itemView.findViewById(R.id.coupon_checkbox)
        nameView = itemView.findViewById(R.id.coupon_name)
        timeView = itemView.findViewById(R.id.coupon_time)
        // The listener is attached once per holder, not per bind, so it stays tied to this holder
        // while recycling changes which coupon the holder shows.
        checkBox?.setOnClickListener(CouponCheckBoxClickListener(this))
    }
    fun bind(data_: Coupon){
        // If date formatting throws, the exception is swallowed after the coupon and checkbox are
        // set. The text views then keep the previous row's text.
        try {
            this.coupon = data_
            // With no selection every row is unchecked. Otherwise only the matching row is
            // checked: a selected couponId of 5 ticks only the row with id 5.
            if(adapter.dialog.coupon == null){
                checkBox?.isChecked = false
            }else if(data_.couponId == adapter.dialog.coupon?.couponId){
                checkBox?.isChecked = true
            }else{
                checkBox?.isChecked = false
            }
            val effectiveDate: String = DateTimeUtil.formatTimestamp(data_.effectiveDate, DateTimeUtil.getDatePattern())
            val expireDate: String = DateTimeUtil.formatTimestamp(data_.expireDate, DateTimeUtil.getDatePattern())
            nameView?.text=data_.couponName
            // Validity is shown as start-end, both dates formatted with DateTimeUtil.getDatePattern().
            timeView?.text=effectiveDate + "-" + expireDate
        }catch (e: Exception){

        }
    }

    companion object {
        fun getCoupon(holder: ViewHolder): Coupon? {
            return holder.coupon
        }
    }
}

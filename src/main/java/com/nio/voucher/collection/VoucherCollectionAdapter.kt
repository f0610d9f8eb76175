/*
 * RecyclerView adapter showing a growing list of coupon cards. Callers append pages with
 * addCoupons or reset the list with clearCoupons. Each row's VH.bind receives the shared Glide
 * RequestManager and the single click listener. It picks the image, overlay icons and text colours
 * from the coupon's validity, status and transfer state. The VoucherType given at construction
 * decides how used coupons look.
 */
package com.nio.voucher.collection

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.nio.voucher.R
import com.nio.voucher.collection.model.Coupon
import com.nio.voucher.event.VoucherType

class VoucherCollectionAdapter(context: Context, private val type: VoucherType) : RecyclerView.Adapter<VoucherCollectionAdapter.VH>() {

    /**
     * Only addCoupons and clearCoupons change this list, each followed by the matching notify
     * call.
     */
    private val coupons: MutableList<Coupon> = mutableListOf()
    /**
     * Created once from the constructor context and shared by every holder for image loading.
     */
    private val requestManager = Glide.with(context)
    /**
     * Read at bind time, so a new listener reaches rows only when they are next bound.
     */
    private var clickListener: View.OnClickListener? = null

    fun clearCoupons() {
        coupons.clear()
        notifyDataSetChanged()
    }

    fun setClickListener(listener: View.OnClickListener?) {
        clickListener = listener
    }

    fun addCoupons(list: MutableList<Coupon>) {
        // Example: with 20 coupons held and a page of 10, rows 20 to 29 are reported as inserted.
        // An empty page returns before any notify.
        val start = coupons.size
        val addCount = list.size
        if (addCount == 0) return
        coupons.addAll(list)
        notifyItemRangeInserted(start, addCount)
    }

    fun getCouponCount(): Int {
        return coupons.size
    }

    override fun getItemCount(): Int {
        return coupons.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val viewItem = LayoutInflater.from(parent.context).inflate(R.layout.view_voucher_item_layout, parent, false)
        return VH(viewItem,type)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        // Skips a position outside the current list instead of indexing out of range.
        if (position < 0 || position >= coupons.size)
            return

        val coupon = coupons[position]
        holder.bind(coupon, requestManager,clickListener)
    }


    class VH(private val view: View, val voucherType: VoucherType?) : RecyclerView.ViewHolder(view) {

        /**
         * Badge icons for the status overlay. Only the EXPIRED and USED keys are looked up below,
         * so the !! lookups always find a value.
         */
        private val statusMap = mapOf(
            EVoucherStatus.EXPIRED to R.drawable.e_voucher_expired_icon,
            EVoucherStatus.USED to R.drawable.e_voucher_used_icon
        )
        val myVoucherStatusMap = mapOf(
            EVoucherStatus.EXPIRED to R.drawable.my_voucher_expired_icon,
            EVoucherStatus.USED to R.drawable.my_voucher_used_icon
        )
        val descExpireIcon = R.drawable.e_voucher_expired_desc_icon

        private var voucherImageView: ImageView? = null
        private var descImageView: ImageView? = null
        private var statusImageView: ImageView? = null
        private var transferImageView: ImageView? = null
        private var titleTextView : TextView? = null
        private var expireTextView:TextView? = null
        private var descStatusImageView: ImageView? = null

        init {
            voucherImageView = view.findViewById(R.id.voucherImageView)
            descImageView = view.findViewById(R.id.descImageView)
            statusImageView = view.findViewById(R.id.statusImageView)
            transferImageView = view.findViewById(R.id.transferImageView)
            titleTextView = view.findViewById(R.id.voucherTitleTv)
            expireTextView = view.findViewById(R.id.validTimeTv)
            descStatusImageView = view.findViewById(R.id.descStatusImageView)

        }

        fun bind(coupon: Coupon, requestManager: RequestManager,listener: View.OnClickListener?) {

            // Every row shares one click listener, which receives this view: its tag is the
            // coupon, and the keyed tag carries the coupon's encrypted issue id.
            view.tag = coupon
            view.setTag(R.id.track_coupon_code,coupon.encryptCouponIssueId)

            // Invalid coupons load the grey image variant.
            val uri = if (coupon.isValid) coupon.getImageUri() else coupon.getImageUriGray()
            GlideUtil.loadImage(requestManager, uri, voucherImageView)

            // Holders are recycled, so every optional overlay is hidden first and then shown again
            // only for this coupon's state.
            descImageView?.visibility= View.GONE
            statusImageView?.visibility= View.GONE
            transferImageView?.visibility = View.GONE
            descStatusImageView?.visibility = View.GONE

            if (!coupon.isValid) {
                when (coupon.couponStatus) {
                    EVoucherStatus.EXPIRED -> {
                        descImageView?.visibility= View.VISIBLE
                        descImageView?.setImageResource(descExpireIcon)
                        statusImageView?.visibility= View.VISIBLE
                        statusImageView?.setImageResource(statusMap[EVoucherStatus.EXPIRED]!!)
                    }
                    EVoucherStatus.USED -> {
                        // On the my-voucher list, or when use failed, a used coupon gets the
                        // expired-style description plus the used badge. Otherwise it shows only
                        // the small used-status icon.
                        if(voucherType== VoucherType.MY_VOUCHER || coupon.isUseFail){
                            descImageView?.visibility= View.VISIBLE
                            descImageView?.setImageResource(descExpireIcon)
                            statusImageView?.visibility= View.VISIBLE
                            statusImageView?.setImageResource(statusMap[EVoucherStatus.USED]!!)
                        }else{
                            descStatusImageView?.visibility= View.VISIBLE
                            descStatusImageView?.setImageResource(R.drawable.e_voucher_status_used_icon)
                        }
                    }
                    else -> {
                        // Any other invalid status shows only the expired description icon, with
                        // no badge.
                        descImageView?.visibility= View.VISIBLE
                        descImageView?.setImageResource(descExpireIcon)
                    }
                }
                // Invalid coupons grey out both title and validity text. The valid branch below
                // restores the normal colours, so recycled rows don't keep grey text.
                titleTextView?.setTextColor(titleTextView!!.resources.getColor(R.color.color_d0d0d0))
                expireTextView?.setTextColor(expireTextView!!.resources.getColor(R.color.color_d0d0d0))
            }else{
                titleTextView?.setTextColor(titleTextView!!.resources.getColor(R.color.color_33333))
                expireTextView?.setTextColor(expireTextView!!.resources.getColor(R.color.color_757575))
            }

            // The transfer marker is only ever shown here, relying on the reset above to hide it
            // for other coupons.
            if (coupon.openTransfer()) {
                transferImageView?.visibility= View.VISIBLE
            }

            // The cover is set in both branches, so a recycled row never keeps a stale transferred
            // cover.
            if (coupon.transferStatus == ETransferStatus.TRANSFERRED) {
                view.findViewById<View>(R.id.transferCoverView).visibility=View.VISIBLE
            }else{
                view.findViewById<View>(R.id.transferCoverView).visibility=View.GONE
            }
            // Set on every bind, so a null listener clears any earlier one on a recycled row.
            view.setOnClickListener(listener)
        }


    }
}

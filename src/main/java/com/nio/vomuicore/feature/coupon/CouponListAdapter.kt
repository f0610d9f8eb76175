/*
 * Binds a nullable list of coupons to the rows of the coupon dialog, loading images with GlideUtil
 * and showing or hiding the note and status views for each coupon. Selection lives in
 * selectedPosition. Binding sets it to a coupon flagged as manually selected. A tap on a row sets
 * it to that row, redraws the list and passes the position to the listener set through
 * setOnItemClickListener. Assigning coupons redraws every row.
 */
package com.nio.vomuicore.feature.coupon

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nio.vomuicore.R
import com.nio.vomuicore.domain.bean.CouponBean
import com.nio.vomuicore.utils.GlideUtil
import com.nio.vomuicore.utils.StrUtil

class CouponListAdapter(
    private val context: Context,
    coupons: List<CouponBean.CouponsBean>?
) :
    RecyclerView.Adapter<CouponListDialog.CouponListAdapter.ViewHolder>() {
    /**
     * -1 means no row is selected; when several coupons are flagged as manually selected, the
     * flagged row bound last sets the value.
     */
    var selectedPosition = -1
    private var onItemClickListener: CouponListDialog.CouponListAdapter.OnItemClickListener? = null
    var canSelect = true
    /**
     * Assigning any list, null included, redraws all rows; null shows zero rows.
     */
    var coupons = coupons
        set(coupons) {
            field = coupons
            notifyDataSetChanged()
        }

    fun setOnItemClickListener(onItemClickListener: CouponListDialog.CouponListAdapter.OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CouponListDialog.CouponListAdapter.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.otd_core_item_coupon, parent, false)
        return CouponListDialog.CouponListAdapter.ViewHolder(view)
    }

    /** 绑定数据和界面元素 */
    override fun onBindViewHolder(holder: CouponListDialog.CouponListAdapter.ViewHolder, position: Int) {
        // A null coupon or URL falls back to an empty string, so GlideUtil always gets a non-null
        // String.
        val couponImageUrl = coupons?.get(position)?.couponImageUrl ?: ""
        GlideUtil.loadImage(
            context,
            holder.couponImage,
            couponImageUrl
        )

        // Load text
        holder.priceLabel.text = coupons?.get(position)?.couponPriceLabel
        holder.priceUnit.text = coupons?.get(position)?.couponPriceUnit
        holder.couponTitle.text = coupons?.get(position)?.couponTitle
        holder.couponSubTitle.text = coupons?.get(position)?.couponSubTitle
        val icon = coupons?.get(position)?.noteIcon ?: ""
        GlideUtil.loadImage(
            context,
            holder.noteIcon, icon
        )
        holder.noteText.text = coupons?.get(position)?.note
        val noteText = coupons?.get(position)?.note
        // Note text, noteIcon, noteLine and noteBackground show or hide together, based on whether
        // note is non-empty.
        if (StrUtil.isNotEmpty(noteText)) {
            holder.noteText.visibility = View.VISIBLE
            holder.noteIcon.visibility = View.VISIBLE
            holder.noteLine.visibility = View.VISIBLE
            holder.noteBackground.visibility = View.VISIBLE
        } else {
            holder.noteText.visibility = View.GONE
            holder.noteIcon.visibility = View.GONE
            holder.noteLine.visibility = View.GONE
            holder.noteBackground.visibility = View.GONE
        }
        val statusLabel = coupons?.get(position)?.couponStatusLabel
        // A non-empty status label replaces the select image, and the coupon image fades to half
        // opacity.
        if (StrUtil.isNotEmpty(statusLabel)) {
            holder.selectImage.visibility = View.GONE
            holder.statusLabel.visibility = View.VISIBLE
            holder.statusLabel.text = statusLabel
            holder.couponImage.alpha = 0.5f
        } else {
            holder.selectImage.visibility = View.VISIBLE
            holder.statusLabel.visibility = View.GONE
            holder.statusLabel.text = ""
            holder.couponImage.alpha = 1f
        }
        // A null coupon counts as not manually selected.
        val manualSelected = coupons?.get(position)?.isManualSelected ?: false
        holder.selectImage.isSelected = manualSelected
        val coupon = coupons?.get(position)
        // Only a manually selected coupon that is not available gets a half-transparent select
        // image; every other case sets full opacity, which also resets recycled views.
        if (coupon != null && coupon.isManualSelected) {
            val couponAvailable = coupons?.get(position)?.isAvailable ?: false
            if (couponAvailable) {
                holder.selectImage.alpha = 1f
            } else {
                holder.selectImage.alpha = 0.5f
            }
        } else {
            holder.selectImage.alpha = 1f
        }
        // This runs on every bind, so each rebind of a flagged row sets selectedPosition back to
        // that row.
        if (coupon != null && coupon.isManualSelected) {
            selectedPosition = position
        }

        // Item click
        holder.itemView.setOnClickListener {
            // adapterPosition is read at tap time, since the position captured at bind can be
            // stale after list changes; it is read before notifyDataSetChanged, which unsets it.
            selectedPosition = holder.adapterPosition
            notifyDataSetChanged()
            // A detached holder gives -1 here, which CouponItemClickListener turns into a disabled
            // confirm button.
            onItemClickListener?.onItemClick(holder.selectImage, selectedPosition)
        }
        // Unlike the row tap, this passes the position captured at bind time and leaves
        // selectedPosition and the list unchanged.
        holder.selectImage.setOnClickImageViewListener { onItemClickListener?.onItemClick(holder.selectImage, position) }
    }

    override fun getItemCount(): Int {
        // A null list yields zero rows, so onBindViewHolder is never called for it.
        return coupons?.size ?: 0
    }
}

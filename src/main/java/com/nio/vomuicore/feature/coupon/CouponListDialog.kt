/*
 * Builds its adapter from the coupon list when constructed, but finds its views only in onCreate,
 * which runs when the dialog is first shown. confirmView is lateinit, so setConfirmEnabled must be
 * called only after show. The position handed to the listener is adapter.selectedPosition, where
 * -1 means nothing is picked.
 */
package com.nio.vomuicore.feature.coupon

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nio.vomuicore.R
import com.nio.vomuicore.domain.bean.CouponBean
import com.nio.vomuicore.view.SelectAnimationImageView

/**
 * Picks one coupon from a list: a tap selects a row and enables confirm; confirm hands the
 * selected position to the OnSelectListener and closes the dialog; the close button just closes.
 */
class CouponListDialog(context: Context, coupons: List<CouponBean.CouponsBean>?) :
    AppCompatDialog(context, R.style.vom_dialog) {
    /**
     * Built with the dialog rather than in onCreate, so setSelectedPosition already works before
     * show.
     */
    private val adapter = CouponListAdapter(context, coupons)
    private var onSelectListener: OnSelectListener? = null
    /**
     * Assigned in onCreate; reading it before the dialog is shown throws.
     */
    private lateinit var confirmView: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.vom_core_dialog_coupon_list)
        // The !! makes a layout without this id crash at once instead of failing later on null.
        val list = findViewById<RecyclerView>(R.id.rv_coupon_list)!!
        list.layoutManager = LinearLayoutManager(context)
        adapter.setOnItemClickListener(CouponItemClickListener(this))
        list.adapter = adapter
        findViewById<View>(R.id.iv_coupon_close)!!.setOnClickListener(DismissClickListener(this))
        confirmView = findViewById(R.id.tv_coupon_confirm)!!
        confirmView.setOnClickListener {
            // The listener runs before dismiss and receives the adapter's current position as it
            // stands, -1 included.
            onSelectListener?.onCouponSelected(adapter.selectedPosition)
            dismiss()
        }
        // Sets the starting state: with nothing preselected (-1), confirm starts disabled, while
        // setSelectedPosition(2) before show makes it start enabled.
        setConfirmEnabled(adapter.selectedPosition != -1)
    }

    fun setOnSelectListener(listener: OnSelectListener?) {
        onSelectListener = listener
    }

    /**
     * Changes only the adapter's field and leaves the confirm button alone; after show, the button
     * changes only through setConfirmEnabled.
     */
    fun setSelectedPosition(position: Int) {
        adapter.selectedPosition = position
    }

    fun setConfirmEnabled(enabled: Boolean) {
        confirmView.isEnabled = enabled
    }

    /**
     * Receives the picked row index when confirm is tapped.
     */
    interface OnSelectListener {
        fun onCouponSelected(position: Int)
    }

    /** The row holder and tap listener of the coupon list's adapter (see the top-level CouponListAdapter). */
    object CouponListAdapter {
        /**
         * Reports the tapped row's view together with its adapter position.
         */
        interface OnItemClickListener {
            fun onItemClick(view: View, position: Int)
        }

        /**
         * Finds every row view once, when the holder is built. Each !! makes a row layout that
         * lacks one of these ids crash on creation.
         */
        class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val couponImage: ImageView = itemView.findViewById<ImageView>(R.id.iv_coupon_image)!!
            val priceLabel: TextView = itemView.findViewById<TextView>(R.id.tv_coupon_price)!!
            val priceUnit: TextView = itemView.findViewById<TextView>(R.id.tv_coupon_unit)!!
            val couponTitle: TextView = itemView.findViewById<TextView>(R.id.tv_coupon_title)!!
            val couponSubTitle: TextView = itemView.findViewById<TextView>(R.id.tv_coupon_subtitle)!!
            val noteIcon: ImageView = itemView.findViewById<ImageView>(R.id.iv_coupon_note_icon)!!
            val noteText: TextView = itemView.findViewById<TextView>(R.id.tv_coupon_note)!!
            val noteLine: View = itemView.findViewById<View>(R.id.v_coupon_note_line)!!
            val noteBackground: View = itemView.findViewById<View>(R.id.v_coupon_note_bg)!!
            val selectImage: SelectAnimationImageView = itemView.findViewById<SelectAnimationImageView>(R.id.iv_coupon_select)!!
            val statusLabel: TextView = itemView.findViewById<TextView>(R.id.tv_coupon_status)!!
        }
    }
}

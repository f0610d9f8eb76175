/*
 * Binds delivery centers to list rows and keeps one selected row by flipping each bean's default
 * flag on click. Each row shows the center id and name, a status marker chosen from the center
 * state, and a filled or plain circle chosen from the default flag. A listener built on each bind
 * moves the flag, stores the new selectedPosition, redraws all rows and then calls the optional
 * item listener that the activity registers.
 */
package com.nio.vomorderuisdk.feature.deliverCity

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.nio.vomorderuisdk.domain.bean.DeliveryCenterBean
import com.niohouse.orderuisdk.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DeliveryCenterListAdapter(
        private val context: Context,
        data: List<DeliveryCenterBean>?) :
    CommonRecyclerViewAdapter<DeliveryCenterBean, DeliveryCenterListAdapter.ViewHolder>(data) {

    /**
     * Assigning a new list redraws every row, so callers need no separate notify call.
     */
    override var data: List<DeliveryCenterBean>? = data
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Stays -1 until the user clicks a row; it is not set from a default flag already present in
     * loaded data.
     */
    var selectedPosition = -1
    private var onItemClickListener: OnItemClickListener? = null

    override val layoutId: Int
        get() = R.layout.otd_order_item_delivery_center_list

    override fun newViewHolder(itemView: View): ViewHolder = ViewHolder(itemView)

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val centerId = data?.get(position)?.getCenterId()
        holder.tvDeliveryCode.text = centerId.toString() + ""
        val centerName = data?.get(position)?.getCenterName()
        holder.tvDeliveryName.text = centerName
        val centerState = data?.get(position)?.getCenterState()
        // State Y hides both the circle and the closed banner, N shows the banner without the
        // circle, and any other value, null included, shows the circle alone.
        when (centerState) {
            "Y" -> {
                holder.ivCircle.visibility = View.GONE
                holder.llClose.visibility = View.GONE
            }
            "N" -> {
                holder.ivCircle.visibility = View.GONE
                holder.llClose.visibility = View.VISIBLE
            }
            else -> {
                holder.ivCircle.visibility = View.VISIBLE
                holder.llClose.visibility = View.GONE
            }
        }
        val isDefault = data?.get(position)?.default
        // A default entry gets the filled circle drawable and the others get the plain one; it
        // only shows on rows where the circle is visible.
        holder.ivCircle.setImageResource(if (isDefault!!) R.drawable.otd_order_ic_circle_state else R.drawable.otd_order_ic_circle)
        // A fresh listener is built on each bind, so it carries the position this row had at bind
        // time.
        holder.itemView.setOnClickListener(OnBindViewHolderClickListener(this, position, holder))
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener) {
        this.onItemClickListener = onItemClickListener
    }

    interface OnItemClickListener {

        fun onItemClick(view: View, position: Int)
    }

    class ViewHolder(itemView: View) : BaseViewHolder(itemView) {

        val tvDeliveryName = findViewById<TextView>(R.id.tv_delivery_name)
        val tvDeliveryCode = findViewById<TextView>(R.id.tv_delivery_code)
        val ivCircle = findViewById<ImageView>(R.id.iv_circle)
        val llClose = findViewById<LinearLayout>(R.id.ll_close)
    }

    private class OnBindViewHolderClickListener(private val adapter: DeliveryCenterListAdapter,
                                                private val position: Int,
                                                private val holder: ViewHolder) : View.OnClickListener {

        @SensorsDataInstrumented
        override fun onClick(v: View) {
            // Moving the selection clears the flag on every other row, including a loaded default,
            // then sets it here. For example, clicks on 2 then 4 leave 4 flagged and 2 cleared.
            if (adapter.selectedPosition != position) {
                adapter.data?.forEach { it.default = false }
                if (adapter.selectedPosition != -1) {
                    adapter.data?.get(adapter.selectedPosition)?.default = false
                }
                adapter.data?.get(position)?.default = true
                adapter.selectedPosition = position
            }
            // Runs even when the same row is clicked again, so all rows redraw with the current
            // flags.
            adapter.notifyDataSetChanged()
            if (adapter.onItemClickListener != null) {
                // The listener receives the row's item view rather than the clicked view v,
                // together with the bound position.
                adapter.onItemClickListener?.onItemClick(holder.itemView, position)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}

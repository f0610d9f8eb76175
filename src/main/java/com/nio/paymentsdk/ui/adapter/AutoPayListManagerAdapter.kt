/*
 * Lists a scene's auto-pay channels with their order numbers and lets the user reorder them by
 * dragging. The adapter keeps its own copy of the channels in data; setNewData replaces it, and
 * onItemMove reorders it as a drag passes rows. In edit mode, a press on a row's handle is
 * reported to StartDragListener. setEditMode only changes the flag, so refresh must follow to show
 * or hide the handles.
 */
package com.nio.paymentsdk.ui.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nio.paymentsdk.R
import com.nio.paymentsdk.bean.AutoPayChannelBean
import java.util.Collections

/**
 * The auto-pay channels in the order they are tried. In edit mode each row shows a handle; pressing
 * it starts dragging the row, and a drag moves it in data.
 */
class AutoPayListManagerAdapter(
    private val context: Context,
    data: List<AutoPayChannelBean>?,
    private val startDragListener: StartDragListener
) : RecyclerView.Adapter<AutoPayListManagerAdapter.ViewHolder>() {

    interface StartDragListener {
        fun onStartDrag(viewHolder: RecyclerView.ViewHolder)
    }

    /**
     * A copy, so drags never reorder the caller's list; a null list starts empty.
     */
    val data: MutableList<AutoPayChannelBean> = ArrayList(data ?: emptyList())
    private var editMode = false

    fun setNewData(list: List<AutoPayChannelBean>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
    }

    fun isEditMode() = editMode

    fun refresh() {
        notifyDataSetChanged()
    }

    /** Moves the row at from to to (a drag step). */
    fun onItemMove(from: Int, to: Int) {
        if (from !in data.indices || to !in data.indices) return
        // Adjacent swaps move one row and shift the rest: on [A, B, C], moving from 0 to 2 gives
        // [B, A, C] and then [B, C, A].
        if (from < to) {
            for (i in from until to) Collections.swap(data, i, i + 1)
        } else {
            for (i in from downTo to + 1) Collections.swap(data, i, i - 1)
        }
        // Only the move is announced, so other rows keep their old order numbers until they are
        // rebound, as refresh does.
        notifyItemMoved(from, to)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(context).inflate(R.layout.fd_pay_item_auto_pay_channel, parent, false))
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val bean = data[position]
        holder.name.text = bean.channelName
        holder.order.text = (position + 1).toString()
        holder.drag.visibility = if (editMode) View.VISIBLE else View.GONE
        holder.drag.setOnTouchListener { _, event ->
            if (editMode && event.actionMasked == MotionEvent.ACTION_DOWN) {
                startDragListener.onStartDrag(holder)
            }
            // Returning false leaves the touch unconsumed; the drag starts on the press itself,
            // with no long press needed.
            false
        }
    }

    override fun getItemCount() = data.size

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val order: TextView = view.findViewById(R.id.tv_order)
        val name: TextView = view.findViewById(R.id.tv_channel_name)
        val drag: View = view.findViewById(R.id.iv_drag)
    }
}

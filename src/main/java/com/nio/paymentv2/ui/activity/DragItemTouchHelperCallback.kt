/*
 * ItemTouchHelper asks getMovementFlags when a drag starts, so edit mode decides dragging at that
 * moment, and onMove forwards each step to the adapter.
 */
package com.nio.paymentv2.ui.activity

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.nio.paymentsdk.ui.adapter.AutoPayListManagerAdapter

/**
 * Lets the auto-pay rows be dragged up and down while the list is in edit mode; a drag starts
 * from the row's handle (through the start-drag listener), not from a long press.
 */
class DragItemTouchHelperCallback(
    private val startDragListener: AutoPayListManagerAdapter.StartDragListener,
    private val adapter: AutoPayListManagerAdapter
) : ItemTouchHelper.Callback() {

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val dragFlags = if (adapter.isEditMode()) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0
        // Swipe flags are 0, so rows can never be swiped away, and outside edit mode no drag is
        // allowed at all.
        return makeMovementFlags(dragFlags, 0)
    }

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean {
        adapter.onItemMove(viewHolder.adapterPosition, target.adapterPosition)
        // Returning true tells ItemTouchHelper the move took place, so dragging continues from the
        // new position.
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    override fun isLongPressDragEnabled() = false
}

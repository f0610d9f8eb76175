/*
 * Shows picked photo paths in a three-column RecyclerView grid whose adapter reads the view's
 * images list directly, so replacing that list through setImages and notifying the adapter is the
 * only way the grid changes. Photos and the trailing add cell are told apart by position alone,
 * and taps report the holder's current adapter position to whichever of the two listeners the host
 * has set.
 */
package cn.com.evsano.chargingpile.ui.feedback

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

/**
 * The feedback form's photos, three a row, with an add cell after them while fewer than
 * [maxCount] are chosen. A tap on a photo or on the add cell goes to its listener with the position.
 */
class GridImageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : RecyclerView(context, attrs) {

    interface OnAddItemChildClickListener {
        fun onAddItemClick(view: View, position: Int)
    }

    interface OnItemChildClickListener {
        fun onItemChildClick(view: View, position: Int)
    }

    /**
     * The setter is private, so outside code can only replace the list through setImages, which
     * also refreshes the adapter.
     */
    var images = ArrayList<String>()
        private set
    /**
     * Changing it does not refresh the grid by itself; the add cell appears or hides on the next
     * notify.
     */
    var maxCount = 9
    var onAddItemChildClickListener: OnAddItemChildClickListener? = null
    var onItemChildClickListener: OnItemChildClickListener? = null

    init {
        layoutManager = GridLayoutManager(context, 3)
        adapter = GridAdapter()
    }

    /**
     * Copies paths into a new list, so later changes to the caller's list never reach the grid.
     */
    fun setImages(paths: List<String>) {
        images = ArrayList(paths)
        adapter?.notifyDataSetChanged()
    }

    private inner class GridAdapter : Adapter<ViewHolder>() {
        /**
         * With maxCount 9, three photos give 4 cells (the last one is the add cell), and nine
         * photos give 9 cells with the add cell dropped.
         */
        override fun getItemCount() = images.size + if (images.size < maxCount) 1 else 0

        /**
         * Type 0 is a photo and type 1 is the add cell, which, when shown, is always at the last
         * position.
         */
        override fun getItemViewType(position: Int) = if (position < images.size) 0 else 1

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
            val cell = if (viewType == 0) ImageView(parent.context).apply { scaleType = ImageView.ScaleType.CENTER_CROP }
                else TextView(parent.context).apply { text = "+"; textSize = 32f; gravity = Gravity.CENTER; setBackgroundColor(0xFFE0E0E0.toInt()) }
            // 96 dp converted to pixels for the cell size; the 4 px margins are not scaled by
            // density.
            val size = (96 * parent.resources.displayMetrics.density).toInt()
            cell.layoutParams = MarginLayoutParams(size, size).apply { setMargins(4, 4, 4, 4) }
            return object : ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val cell = holder.itemView
            if (cell is ImageView) {
                Glide.with(context).load(images[position]).centerCrop().into(cell)
                // adapterPosition is read at tap time rather than captured from position at bind
                // time, so the index stays right after the list changes.
                cell.setOnClickListener { onItemChildClickListener?.onItemChildClick(it, holder.adapterPosition) }
            } else {
                cell.setOnClickListener { onAddItemChildClickListener?.onAddItemClick(it, holder.adapterPosition) }
            }
        }
    }
}

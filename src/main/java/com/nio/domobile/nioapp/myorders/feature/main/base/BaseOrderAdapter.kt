/*
 * Base RecyclerView adapter for the order lists. It builds each row in code as a vertical
 * LinearLayout with two TextViews and leaves the texts and the tap to subclasses. The list is the
 * one the fragment edits, so the fragment's notify calls cover every change.
 */
package com.nio.domobile.nioapp.myorders.feature.main.base

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * An order list's adapter over the fragment's own list: each row shows a title line and a detail
 * line, and a tap on a row is handed to onItemClick.
 */
abstract class BaseOrderAdapter<T>(val list: MutableList<T>) : RecyclerView.Adapter<BaseOrderAdapter.OrderHolder>() {

    /**
     * Adds both text views once, at creation; binding only changes their text.
     */
    class OrderHolder(val root: LinearLayout) : RecyclerView.ViewHolder(root) {
        val title = TextView(root.context)
        val detail = TextView(root.context)

        init {
            root.addView(title)
            root.addView(detail)
        }
    }

    abstract fun title(item: T): String

    abstract fun detail(item: T): String

    open fun onItemClick(item: T) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHolder {
        val root = LinearLayout(parent.context)
        root.orientation = LinearLayout.VERTICAL
        // The padding is 16dp at the sides and half that at top and bottom; at density 2 that is
        // 32 px and 16 px.
        val padding = (16 * parent.resources.displayMetrics.density).toInt()
        root.setPadding(padding, padding / 2, padding, padding / 2)
        root.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return OrderHolder(root)
    }

    override fun onBindViewHolder(holder: OrderHolder, position: Int) {
        val item = list[position]
        holder.title.text = title(item)
        holder.detail.text = detail(item)
        // The position is read at tap time, so a row that has moved since binding hands over the
        // item now in its place.
        holder.root.setOnClickListener { onItemClick(list[holder.adapterPosition]) }
    }

    override fun getItemCount(): Int = list.size
}

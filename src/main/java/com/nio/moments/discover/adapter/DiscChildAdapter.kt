/*
 * Shows one category's child tags in the horizontal list that DiscListAdapter makes for each
 * category row, with one instance of this adapter per such row.
 */
package com.nio.moments.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nio.moments.R
import com.nio.moments.entity.disc.DiscTag

/**
 * A category's child tags, side by side; a tap reports the category and the child.
 */
class DiscChildAdapter(
    private val parentItem: DiscTag,
    private val listener: DiscListAdapter.OnChildClickListener?
) : RecyclerView.Adapter<DiscChildAdapter.ChildItemViewHolder>() {

    /**
     * The holder keeps the category and the child it was last bound to, and both fields are
     * rewritten on every bind.
     */
    class ChildItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.moments_child_tag_name)
        var parentItem: DiscTag? = null
        var childItem: DiscTag? = null
    }

    /**
     * A category without child tags gives an empty list, so the adapter shows nothing instead of
     * failing.
     */
    private val children: List<DiscTag> = parentItem.secondTags ?: emptyList()

    override fun getItemCount(): Int = children.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChildItemViewHolder {
        val holder = ChildItemViewHolder(LayoutInflater.from(parent.context)
                .inflate(R.layout.item_moments_child_tag, parent, false))
        // The click listener is made once per holder and is given the holder itself, not a
        // position.
        holder.itemView.setOnClickListener(ChildItemClickListener(holder, listener))
        return holder
    }

    override fun onBindViewHolder(holder: ChildItemViewHolder, position: Int) {
        // Both fields are set on every bind because a holder may be reused for another child.
        holder.parentItem = parentItem
        holder.childItem = children[position]
        holder.name.text = children[position].name
    }
}

/*
 * Flattens the discover data into one list of typed rows and maps each row type to a holder.
 * updateData rebuilds the rows from the categories and the recommended communities and then
 * redraws them all. Header rows report taps through OnChildClickListener, and each child-tag row
 * gets its own DiscChildAdapter with that same listener. Community rows are given the
 * IDiscClickListener through DisCommunityItemViewHolder.
 */
package com.nio.moments.discover.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nio.moments.R
import com.nio.moments.discover.viewholder.DisCommunityItemViewHolder
import com.nio.moments.entity.disc.DiscCommunity
import com.nio.moments.entity.disc.DiscRecommendCommunities
import com.nio.moments.entity.disc.DiscTag
import com.nio.moments.inter.IDiscClickListener

/**
 * The discover page's rows: each category (a header, its child tags side by side, its
 * communities), then the recommended communities under their own header.
 */
class DiscListAdapter(
    private val clickListener: IDiscClickListener?,
    private val childClickListener: OnChildClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** A tap on a category's child tag; a tap on the category's header reports it with a null child. */
    interface OnChildClickListener {
        fun onChildClick(parentItem: DiscTag?, childItem: DiscTag?)
    }

    /**
     * A row holds its view type and whichever of tag, title and community that type needs.
     */
    private class Row(val type: Int, val tag: DiscTag? = null, val title: String? = null, val community: DiscCommunity? = null)

    private class HeaderHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById(R.id.moments_header_title)
        val desc: TextView = itemView.findViewById(R.id.moments_header_desc)
    }

    /**
     * The whole row is the inner list itself.
     */
    private class ChildrenHolder(val list: RecyclerView) : RecyclerView.ViewHolder(list)

    private val rows = mutableListOf<Row>()

    fun updateData(classifies: MutableList<DiscTag>?, recommend: DiscRecommendCommunities?) {
        /**
         * Rebuilds from scratch. Take two categories: the first has child tags and two
         * communities, the second has no child tags and one community, and four communities are
         * recommended. The rows are then header, children, community, community, header,
         * community, the recommended header and four communities, eleven in all.
         */
        rows.clear()
        classifies?.forEach { tag ->
            rows.add(Row(TYPE_HEADER, tag = tag, title = tag.name))
            // A category with no child tags gets no children row, so no empty strip shows.
            if (!tag.secondTags.isNullOrEmpty()) {
                rows.add(Row(TYPE_CHILDREN, tag = tag))
            }
            tag.communities?.forEach { rows.add(Row(TYPE_COMMUNITY, community = it)) }
        }
        val recommended = recommend?.communities
        /**
         * The recommended header is added only when there are recommended communities to follow
         * it.
         */
        if (!recommended.isNullOrEmpty()) {
            // The recommended header has no tag, which later keeps it from being clickable.
            rows.add(Row(TYPE_HEADER, title = RECOMMEND_TITLE))
            recommended.forEach { rows.add(Row(TYPE_COMMUNITY, community = it)) }
        }
        /**
         * Everything is redrawn because the row count and the row types may all change.
         */
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = rows[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Any type other than header and children is treated as a community row.
        return when (viewType) {
            TYPE_HEADER -> HeaderHolder(inflater.inflate(R.layout.item_moments_disc_header, parent, false))
            // A bare horizontal RecyclerView as wide as its parent; its adapter is set at bind
            // time.
            TYPE_CHILDREN -> ChildrenHolder(RecyclerView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false)
            })
            else -> DisCommunityItemViewHolder(inflater.inflate(R.layout.item_moments_community, parent, false), clickListener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val row = rows[position]
        when (holder) {
            is HeaderHolder -> {
                // The marker title is swapped for the localized recommended title; category
                // headers show their tag's name.
                holder.title.text = if (row.title == RECOMMEND_TITLE) holder.itemView.context.getString(R.string.moments_recommend_title) else row.title
                holder.desc.text = row.tag?.desc
                // A listener is set or cleared on every bind, so a recycled holder that once
                // showed a category header does not stay clickable when it shows the recommended
                // header.
                holder.itemView.setOnClickListener(if (row.tag == null) null else View.OnClickListener {
                    childClickListener?.onChildClick(row.tag, null)
                })
            }
            is ChildrenHolder -> holder.list.adapter = DiscChildAdapter(row.tag!!, childClickListener)
            is DisCommunityItemViewHolder -> holder.bind(row.community)
        }
    }

    companion object {
        /**
         * These row types also serve as the RecyclerView view types.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_CHILDREN = 1
        private const val TYPE_COMMUNITY = 2
        /**
         * Marks the recommended header row; it begins with a NUL character, and onBindViewHolder
         * compares the row title against it to show the localized title instead.
         */
        private const val RECOMMEND_TITLE = "\u0000recommend"
    }
}

/*
 * Shows one community in a discover list and reports taps on the row. The adapter calls bind for
 * each position; bind stores the community and fills the four text views. The click listener made
 * in init is handed the holder itself, not a community.
 */
package com.nio.moments.discover.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nio.moments.R
import com.nio.moments.entity.disc.DiscCommunity
import com.nio.moments.inter.IDiscClickListener

/**
 * A community row: name, description, members, and "Join" or "Joined"; a tap goes to
 * [ItemClickListener].
 */
class DisCommunityItemViewHolder(itemView: View, val clickListener: IDiscClickListener?) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Only bind changes this. A recycled holder later shows another row, so this field, not the
     * holder's creation, tells which community the row shows now.
     */
    var community: DiscCommunity? = null
        private set

    private val name: TextView = itemView.findViewById(R.id.moments_community_name)
    private val desc: TextView = itemView.findViewById(R.id.moments_community_desc)
    private val members: TextView = itemView.findViewById(R.id.moments_community_members)
    private val join: TextView = itemView.findViewById(R.id.moments_community_join)

    init {
        itemView.setOnClickListener(ItemClickListener(this))
    }

    fun bind(community: DiscCommunity?) {
        this.community = community
        val context = itemView.context
        name.text = community?.name
        desc.text = community?.desc
        // A null community shows 0 members, since memberCount itself is never null.
        members.text = context.getString(R.string.moments_community_members, community?.memberCount ?: 0)
        // isJoined is compared with true, so a null community shows the join label.
        join.setText(if (community?.isJoined == true) R.string.moments_community_joined else R.string.moments_community_join)
    }
}

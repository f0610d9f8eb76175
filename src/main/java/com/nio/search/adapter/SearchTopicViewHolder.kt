/*
 * Binds one topic row in the search results: it sets the title and summary text and an optional
 * trailing badge chosen by the icon field. A click on the row records a statistics event that
 * includes the row position.
 */
package com.nio.search.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.base.utils.DisplayUtil
import cn.com.evsano.common.base.utils.ResUtil
import com.nio.search.R
import com.nio.search.model.TopicItem
import com.nio.statistics.NioStats
import com.nio.statistics.StatMap

class SearchTopicViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val newIcon = "new"
    private val hotIcon = "hot"

    fun bindViewHolder(item: TopicItem, position: Int) {

        itemView.findViewById<TextView>(R.id.title).setText(item.title)
        itemView.findViewById<TextView>(R.id.tvHeat).setText(item.summary)

        // Only "new" and "hot" pick a badge; any other value gives 0, which the check below treats
        // as no drawable.
        val drawableRes = when (item.icon) {
            newIcon -> {
                R.drawable.search_topic_new
            }

            hotIcon -> {
                R.drawable.search_topic_hot
            }
            else -> 0

        }
        // The gap between the title and its badge is 3dp, converted to pixels for this screen.
        itemView.findViewById<TextView>(R.id.title).setCompoundDrawablePadding(DisplayUtil.dpToPx(itemView.context, 3F))
        if (drawableRes > 0) {
            itemView.findViewById<TextView>(R.id.title).setCompoundDrawablesWithIntrinsicBounds(null, null, ResUtil.getDrawable(itemView.context, drawableRes), null)
        } else {
            // Views are recycled, so without this clear a row with no badge would keep the badge
            // of the row bound before it.
            itemView.findViewById<TextView>(R.id.title).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
        // The listener captures this bind's item and position, and the next bind replaces it.
        itemView.findViewById<ConstraintLayout>(R.id.clTopicItem).setOnClickListener { v ->
            // 点击事件处理
            trackClick(itemView.context, item, position)
        }
    }

    /**
     * Sends a TopicClick event with fixed channel and page values, plus the topic id, the title
     * and the position passed to bind as the rank.
     */
    private fun trackClick(context: Context, item: TopicItem, position: Int) {
        NioStats.trackEvent(context, "TopicClick", StatMap().add("bottom_channel", "发现")
                .add("page", "搜索页")
                .add("topic_id", *arrayOf(item.resourceId))
                .add("topic_name", *arrayOf(item.title))
                .add("topic_rank", position))
    }
}

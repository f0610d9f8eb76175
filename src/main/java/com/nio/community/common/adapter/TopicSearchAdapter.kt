/*
 * Lists the topics found for a keyword. updateTopics swaps in a whole new list and keyword and
 * redraws every row; each bind builds the name text, colors the first place the keyword occurs in
 * it, fills the post count and posts a TopicNameEllipsisRunnable to the name view. The listener is
 * optional; with none, taps do nothing.
 */
package com.nio.community.common.adapter

import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.nio.community.R
import com.nio.community.common.model.TopicSearchItem

/**
 * The rows of the topic picker: "#name#" (the closing mark shows on its own when the name is cut,
 * see [TopicNameEllipsisRunnable]) with its post count; the keyword is marked in each name. A tap
 * reports the topic's name and id to the listener.
 */
class TopicSearchAdapter(private val listener: TopicsItemEventListener?) :
    RecyclerView.Adapter<TopicSearchAdapter.TopicsHolder>() {

    interface TopicsItemEventListener {
        /**
         * The first argument carries the topic's name and the second its id; either may be null.
         */
        fun onItemEvent(action: String?, value: Long?)
    }

    class TopicsHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.community_topic_item_name)
        val nameLast: TextView = itemView.findViewById(R.id.community_topic_item_name_last)
        val count: TextView = itemView.findViewById(R.id.community_topic_item_count)
    }

    private val topics = mutableListOf<TopicSearchItem>()

    private var keyword: String? = null

    fun updateTopics(keyword: String?, topics: List<TopicSearchItem>) {
        this.keyword = keyword
        this.topics.clear()
        this.topics.addAll(topics)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = topics.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopicsHolder {
        return TopicsHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_community_topic_search, parent, false))
    }

    override fun onBindViewHolder(holder: TopicsHolder, position: Int) {
        val topic = topics[position]
        val text = "#" + (topic.name ?: "")
        val spannable = SpannableString(text)
        val key = keyword
        if (!key.isNullOrEmpty()) {
            // The search starts at index 1 to pass over the leading '#', ignoring case: for name
            // "Model" and keyword "od" the text is "#Model", start is 2 and the span covers 2 to
            // 4; only the first match is colored.
            val start = text.indexOf(key, 1, ignoreCase = true)
            if (start >= 0) {
                spannable.setSpan(ForegroundColorSpan(Color.parseColor("#00BEBE")), start, start + key.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        holder.name.text = spannable
        holder.count.text = holder.itemView.context.getString(R.string.community_topic_num_format, topic.postCount)
        // Posted rather than run now, so the check runs later on the main thread instead of during
        // binding.
        holder.name.post(TopicNameEllipsisRunnable(holder))
        holder.itemView.setOnClickListener { listener?.onItemEvent(topic.name, topic.id) }
    }
}

/*
 * Rows come from the public items list, which is never changed here. Whoever replaces its contents
 * must also notify the adapter. Each bound row gets its topic and a one-based rank.
 */
package com.nio.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.nio.search.R
import com.nio.search.model.SearchResultData

/**
 * The search results: one topic row per result. New results are applied through [SetDataConsumer]
 * with the changes [SearchResultDiff] found.
 */
class SearchResultAdapter : RecyclerView.Adapter<SearchTopicViewHolder>() {
    val items = ArrayList<SearchResultData>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchTopicViewHolder {
        return SearchTopicViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.search_topic_item, parent, false))
    }

    override fun onBindViewHolder(holder: SearchTopicViewHolder, position: Int) {
        // A result without a topic is skipped at bind time.
        val topic = items[position].topic ?: return
        holder.bindViewHolder(topic, position + 1)
    }

    override fun getItemCount(): Int = items.size
}

/*
 * Hands each topics list this observer receives to the adapter, along with the search keyword from
 * the fragment's view model.
 */
package com.nio.community.ui.fragment

import androidx.lifecycle.Observer

import com.nio.community.common.adapter.TopicSearchAdapter
import com.nio.community.common.model.TopicSearchItem

class TopicSearchListObserver : Observer<List<TopicSearchItem>> {
    private val fragment: TopicSearchFragment
    private val adapter: TopicSearchAdapter

    constructor(fragment: TopicSearchFragment, adapter: TopicSearchAdapter) {
        this.fragment = fragment
        this.adapter = adapter
    }

    fun onTopicsChanged(topics: List<TopicSearchItem>?) {
        // A null list is skipped, so the adapter keeps the topics it already shows.
        if (topics != null) {
            // The keyword is read when the list arrives. It is not carried with the list, so it is
            // the view model's current value.
            val keyword = fragment.viewModel.getSearchKeyword().value
            adapter.updateTopics(keyword, topics)
        }
    }

    override fun onChanged(t: List<TopicSearchItem>?) {
        onTopicsChanged(t)
    }
}

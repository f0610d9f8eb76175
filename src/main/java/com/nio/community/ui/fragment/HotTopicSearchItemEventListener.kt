/*
 * Passes item events from the topic adapter to the onTopicClick of the fragment's
 * topicSearchViewModel. An event whose action is null or empty, or whose value is null, is
 * dropped.
 */
package com.nio.community.ui.fragment

import com.nio.community.common.adapter.TopicSearchAdapter

class HotTopicSearchItemEventListener : TopicSearchAdapter.TopicsItemEventListener {
    private val fragment: HotTopicSearchFragment

    constructor(fragment: HotTopicSearchFragment) {
        this.fragment = fragment
    }

    override fun onItemEvent(action: String?, value: Long?) {
        if (!action.isNullOrEmpty() && value != null) {
            val viewModel = fragment.topicSearchViewModel

            viewModel.onTopicClick(action, value)
        }
    }
}

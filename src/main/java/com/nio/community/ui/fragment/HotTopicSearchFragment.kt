/*
 * Shows the hot topics from the shared TopicSearchViewModel and closes the picker when that view
 * model reports a picked topic. Both observers are tied to the view's lifecycle and registered
 * before loading starts, so the reply reaches them and a recreated view does not observe twice.
 */
package com.nio.community.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nio.community.R
import com.nio.community.common.adapter.TopicSearchAdapter
import com.nio.community.viewmodel.TopicSearchViewModel

/**
 * The topic picker's hot topics, shown until a keyword finds topics. It stays in the picker, so it
 * also hands the picked topic back: topic_id and topic_name, with RESULT_OK.
 */
class HotTopicSearchFragment : Fragment() {

    val topicSearchViewModel: TopicSearchViewModel by lazy(HotTopicSearchViewModelInitializer(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_community_topic_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.community_topic_list_title).setText(R.string.community_topic_hot_title)
        val adapter = TopicSearchAdapter(HotTopicSearchItemEventListener(this))
        val list = view.findViewById<RecyclerView>(R.id.community_topic_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // A null list shows as an empty one.
        topicSearchViewModel.hotTopics.observe(viewLifecycleOwner, Observer { adapter.updateTopics(null, it ?: emptyList()) })
        topicSearchViewModel.pickedTopic.observe(viewLifecycleOwner, Observer { picked ->
            val activity = activity ?: return@Observer
            activity.setResult(Activity.RESULT_OK, Intent()
                    .putExtra("topic_id", picked.second)
                    .putExtra("topic_name", picked.first))
            activity.finish()
        })
        // Runs on every view creation, so returning to this view asks for the list again.
        topicSearchViewModel.loadHotTopics()
    }
}

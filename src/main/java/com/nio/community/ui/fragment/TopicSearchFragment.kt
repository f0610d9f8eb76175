/*
 * Shows the topic picker's search results in a list and turns a tapped row into the picked topic.
 * The view model comes from the activity, so the activity and its other fragments read and write
 * the same keyword, results and pick. The list reuses a shared layout with its title hidden. Rows
 * come from the topics LiveData, which is handed with the adapter to TopicSearchListObserver, and
 * taps go back through onTopicClick.
 */
package com.nio.community.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nio.community.R
import com.nio.community.common.adapter.TopicSearchAdapter
import com.nio.community.viewmodel.TopicSearchViewModel

/**
 * The topics the picker's keyword found, with the keyword marked; a tap picks one.
 */
class TopicSearchFragment : Fragment() {

    /**
     * Scoped to the host activity, not this fragment. requireActivity throws when there is no
     * activity, so it is first read in onViewCreated, after attach.
     */
    val viewModel: TopicSearchViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(TopicSearchViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_community_topic_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The shared layout has a title row that this screen does not use.
        view.findViewById<TextView>(R.id.community_topic_list_title).visibility = View.GONE
        val adapter = TopicSearchAdapter(object : TopicSearchAdapter.TopicsItemEventListener {
            override fun onItemEvent(action: String?, value: Long?) {
                // Events missing a name or an id are dropped, so onTopicClick only gets non-empty
                // names and non-null ids.
                if (!action.isNullOrEmpty() && value != null) {
                    viewModel.onTopicClick(action, value)
                }
            }
        })
        val list = view.findViewById<RecyclerView>(R.id.community_topic_list)
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.topics.observe(viewLifecycleOwner, TopicSearchListObserver(this, adapter))
    }
}

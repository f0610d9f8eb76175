/*
 * Chains LiveData from the keyword to the results. Each keyword is mapped to a DataSourceContext,
 * and topics and loading follow that context's own LiveData through switchMap. Nothing flows until
 * something observes topics or loading and a keyword is set through getSearchKeyword. Hot topics
 * load separately, and picks are stored in pickedTopic.
 */
package com.nio.community.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel

import com.nio.community.common.model.TopicSearchItem
import com.nio.community.net.TopicSearchApi

import io.reactivex.disposables.CompositeDisposable

/**
 * The topic picker's state, shared by TopicSearchActivity and its two fragments: the keyword, the
 * search results for it (each new keyword starts a search through [DataSourceContextFunction]),
 * the hot topics and the picked topic.
 */
class TopicSearchViewModel : ViewModel() {

    /** The live results of one keyword's search and whether it is still loading. */
    class DataSourceContext(
        val data: LiveData<List<TopicSearchItem>>,
        val loading: LiveData<Boolean>
    )

    private val searchKeyword = MutableLiveData<String>()

    /**
     * Transformations.map runs DataSourceContextFunction once per keyword value, and only while
     * dataSource has an active observer.
     */
    private val dataSource: LiveData<DataSourceContext> =
        Transformations.map(searchKeyword, DataSourceContextFunction)

    /**
     * switchMap stops following the old context's data when a new keyword arrives, so late results
     * of an earlier search never overwrite the new list.
     */
    val topics: LiveData<List<TopicSearchItem>> = Transformations.switchMap(dataSource) { it.data }

    val loading: LiveData<Boolean> = Transformations.switchMap(dataSource) { it.loading }

    val hotTopics = MutableLiveData<List<TopicSearchItem>>()

    /** The topic the user picked: its name and id. */
    val pickedTopic = MutableLiveData<Pair<String, Long>>()

    private val disposables = CompositeDisposable()

    fun getSearchKeyword(): MutableLiveData<String> = searchKeyword

    fun loadHotTopics() {
        // An error sets an empty list instead of leaving hotTopics unset, so observers still get a
        // value to show.
        disposables.add(TopicSearchApi.hot().subscribe({ hotTopics.value = it }, { hotTopics.value = emptyList() }))
    }

    /** [action] is the topic's name, [value] its id. */
    fun onTopicClick(action: String, value: Long) {
        pickedTopic.value = Pair(action, value)
    }

    override fun onCleared() {
        disposables.clear()
    }
}

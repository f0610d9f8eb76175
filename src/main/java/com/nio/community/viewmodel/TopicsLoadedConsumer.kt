/*
 * An Rx consumer that writes each loaded topics list into the LiveData given to its constructor.
 * Setting value directly requires the list to arrive on the main thread.
 */
package com.nio.community.viewmodel

import androidx.lifecycle.MutableLiveData

import com.nio.community.common.model.TopicSearchItem

import io.reactivex.functions.Consumer

class TopicsLoadedConsumer : Consumer<List<TopicSearchItem>> {
    private val data: MutableLiveData<List<TopicSearchItem>>

    constructor(data: MutableLiveData<List<TopicSearchItem>>) {
        this.data = data
    }

    fun onTopicsLoaded(t: List<TopicSearchItem>?) {
        data.value = t
    }

    override fun accept(data: List<TopicSearchItem>) {
        onTopicsLoaded(data)
    }
}

/*
 * Maps a keyword to a DataSourceContext. It starts a TopicSearchApi search at once and returns two
 * new LiveData that the request fills: the result list and a loading flag. Because every call
 * subscribes right away, each apply starts its own request.
 */
package com.nio.community.viewmodel

import androidx.arch.core.util.Function
import androidx.lifecycle.MutableLiveData

import com.nio.community.common.model.TopicSearchItem
import com.nio.community.net.TopicSearchApi

import io.reactivex.functions.Consumer

object DataSourceContextFunction : Function<String, TopicSearchViewModel.DataSourceContext> {

    fun createDataSourceContext(keyword: String): TopicSearchViewModel.DataSourceContext {
        val data: MutableLiveData<List<TopicSearchItem>> = MutableLiveData()

        val loading: MutableLiveData<Boolean> = MutableLiveData()

        // On success the list is stored through TopicsLoadedConsumer. On error, loading becomes
        // false and data is set to null in doOnError, then replaced by an empty list from the
        // error consumer, since doOnError runs before the subscriber's onError.
        TopicSearchApi.search(keyword)
                .doOnSubscribe { loading.value = true }
                .doOnComplete { loading.value = false }
                .doOnError {
                    loading.value = false
                    data.value = null
                }
                .subscribe(
                        TopicsLoadedConsumer(data),
                        Consumer { data.value = emptyList() }
                )
        return TopicSearchViewModel.DataSourceContext(data, loading)
    }

    override fun apply(input: String): TopicSearchViewModel.DataSourceContext {
        return createDataSourceContext(input)
    }
}

/*
 * Receives parsed classifies from an Rx stream, publishes them, then ends the loading page;
 * setting LiveData value requires the main thread.
 */
package com.nio.moments.discover.viewmodel

import com.nio.moments.entity.disc.DiscClassifies
import com.nio.moments.event.LoadingPageEvent
import io.reactivex.functions.Consumer

class ClassifiesConsumer(private val viewModel: DiscListViewModel) : Consumer<DiscClassifies> {

    override fun accept(classifies: DiscClassifies) {
        viewModel.classifiesLiveData.value = classifies
        viewModel.loadingPageLiveData.value = LoadingPageEvent.STOP_LOADING
    }
}

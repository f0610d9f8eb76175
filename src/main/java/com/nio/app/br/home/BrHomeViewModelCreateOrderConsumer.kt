/*
 * Handles an order-creation failure: it hides the progress loader, publishes the throwable to the
 * view model's error LiveData and logs it.
 */
package com.nio.app.br.home

import com.nio.app.br.comm.event.ProgressLoadingEvent
import io.reactivex.functions.Consumer

class BrHomeViewModelCreateOrderConsumer(private val viewModel: BrHomeViewModel) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        onCreateOrderError(e)
    }

    private fun onCreateOrderError(e: Throwable) {
        viewModel.progressLoading.postValue(ProgressLoadingEvent.HIDDEN)
        viewModel.errorEvent.postValue(e)
        e.printStackTrace()
    }
}

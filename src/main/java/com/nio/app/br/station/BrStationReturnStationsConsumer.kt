/*
 * Takes a loaded stations page, ends the loading indicator the request showed, tags the page with
 * the reset flag and posts it to the view model's stations stream.
 */
package com.nio.app.br.station

import com.nio.app.br.bean.PickupStationsBean
import com.nio.app.br.comm.event.LoadingPageEvent
import com.nio.app.br.comm.event.ProgressLoadingEvent
import io.reactivex.functions.Consumer

internal class BrStationReturnStationsConsumer(
        private val viewModel: BrStationViewModel,
        private val showProgress: Boolean,
        private val reset: Boolean
) : Consumer<PickupStationsBean> {

    override fun accept(t: PickupStationsBean) {
        handleResult(t)
    }

    private fun handleResult(result: PickupStationsBean) {
        // A progress dialog takes priority; the full-page loading is stopped only for a reset
        // request without progress, so a load-more with neither posts no loading event.
        if (showProgress) {
            viewModel.progressLoadingEvent().post(ProgressLoadingEvent.HIDDEN)
        } else if (reset) {
            viewModel.loadingPageEvent().post(LoadingPageEvent.STOP_LOADING)
        }
        // Copies the request's flag onto the result so a receiver can tell a fresh list from an
        // appended page.
        result.reset = reset
        viewModel.stationsData().post(result)
    }

}

/*
 * Loads one page of stations and reports progress through three BrLiveData streams that the
 * fragments read. A reset load drops the cursor and shows the loading page, while a later page
 * shows the progress indicator instead. Results go to BrStationReturnStationsConsumer, which
 * receives both flags. Failures hide the progress indicator and post ERROR.
 */
package com.nio.app.br.station

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import com.nio.app.br.api.BrServiceProvider
import com.nio.app.br.bean.PickupStationsBean
import com.nio.app.br.comm.event.BrLiveData
import com.nio.app.br.comm.event.LoadingPageEvent
import com.nio.app.br.comm.event.ProgressLoadingEvent
import com.nio.app.br.comm.vhm.ServicePhase
import retrofit.nio.rx2.ioMain

/** The station list's pages: the first (reset) with the page loading, the next ones appended. */
class BrStationViewModel : ViewModel() {

    private val progressLoading = BrLiveData<ProgressLoadingEvent>()
    private val loadingPage = BrLiveData<LoadingPageEvent>()
    private val stations = BrLiveData<PickupStationsBean>()

    fun progressLoadingEvent() = progressLoading
    fun loadingPageEvent() = loadingPage
    fun stationsData() = stations

    @SuppressLint("CheckResult")
    fun loadStations(vehicleId: String, phase: ServicePhase, cityCode: Int?, lastId: String?, showProgress: Boolean, reset: Boolean) {
        // showProgress wins: with both flags true only the progress indicator is shown, and with
        // both false neither indicator is posted.
        if (showProgress) progressLoading.post(ProgressLoadingEvent.SHOWN) else if (reset) loadingPage.post(LoadingPageEvent.START_LOADING)
        // reset forces a null cursor, so lastId is ignored for a first page.
        BrServiceProvider.getStations(vehicleId, phase, if (reset) null else lastId, cityCode).ioMain()
            .subscribe(BrStationReturnStationsConsumer(this, showProgress, reset), {
                // Both are posted on every error, whichever indicator was shown.
                progressLoading.post(ProgressLoadingEvent.HIDDEN)
                loadingPage.post(LoadingPageEvent.ERROR)
            })
    }
}

/*
 * Loads the chosen vehicle's ranking config once, when the ViewModel is created, and publishes it
 * through subRouteLiveData for the report page's fragments.
 */
package com.calrario.journey.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.evsano.data.api.NIONetwork
import com.calrario.CalrarioManager
import com.calrario.apiServices.LifestyleApi
import io.reactivex.disposables.Disposable
import retrofit.nio.rx2.filterResult
import retrofit.nio.rx2.ioMain
import retrofit.nio.rx2.wrapBaseModel

/** The report page's state shared by its fragments: the mileage ranking's switch and page. */
class MReportActivityViewModel : ViewModel() {

    val subRouteLiveData = MutableLiveData<LifestyleApi.JourneyRankConfig?>()

    /**
     * With no chosen vehicle id, nothing is requested and the LiveData never gets a value; a
     * failed request posts null.
     */
    private val loading: Disposable? = CalrarioManager.getVehicleListManager().chosenVehicle?.profile()?.vehicleId?.let {
        NIONetwork.getInstance().create(LifestyleApi::class.java).getJourneyRankConfig(it)
            .compose(wrapBaseModel()).compose(filterResult(false)).compose(ioMain())
            .subscribe({ subRouteLiveData.value = it }, { subRouteLiveData.value = null })
    }

    override fun onCleared() {
        // Disposing stops a late answer from setting the LiveData after the ViewModel is cleared.
        loading?.dispose()
    }
}

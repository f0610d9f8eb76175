/*
 * Loads the vehicle list, picks the one the home page shows, and publishes both through homeData;
 * load errors go to errorEvent, which the activity observes. createOrder shows the progress
 * overlay, posts the created order to orderCreated, and hands failures to its consumer.
 */
package com.nio.app.br.home

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nio.app.br.api.BrApi
import com.nio.app.br.api.BrServiceProvider
import com.nio.app.br.api.data
import com.nio.app.br.bean.VehicleListItemBean
import com.nio.app.br.bean.response.order.BrOrderDetail
import com.nio.app.br.comm.event.ProgressLoadingEvent
import retrofit.nio.rx2.ioMain

/** The battery-rental home: the user's vehicles with the one shown, and the order made from it. */
class BrHomeViewModel : ViewModel() {

    /** The vehicles and the one the page is about. */
    class HomeData(val vehicles: List<VehicleListItemBean>, val current: VehicleListItemBean?)

    /**
     * Shown when an order request starts and hidden when it succeeds.
     */
    val progressLoading = MutableLiveData<ProgressLoadingEvent>()
    val errorEvent = MutableLiveData<Throwable>()
    val homeData = MutableLiveData<HomeData>()
    val orderCreated = MutableLiveData<BrOrderDetail>()

    /** The vehicles of [vid] (all when null); the first one owned is shown. */
    fun loadHomeData(batteryLocationPointId: String?, vid: List<String>?, latitude: Double?, longitude: Double?) =
        load(null, vid)

    /**
     * Like loadHomeData, but vId picks the vehicle shown.
     */
    fun loadVehicleHomeData(vId: String?, batteryLocationPointId: String?, vid: List<String>?, latitude: Double?, longitude: Double?) =
        load(vId, vid)

    @SuppressLint("CheckResult")
    private fun load(vId: String?, vid: List<String>?) {
        /**
         * Every load fetches the full vehicle list again.
         */
        BrApi.get().vehicles().data().ioMain().subscribe({ all ->
            val vehicles = if (vid == null) all else all.filter { it.vId in vid }
            // Example: vid ["a","b"] over vehicles a, b, c keeps a and b. A vId of "b" shows b; a
            // null vId, or one not in the list, shows the first owned vehicle; with none owned,
            // current is null.
            val current = vehicles.firstOrNull { it.vId == vId } ?: vehicles.firstOrNull { it.isOwner }
            homeData.value = HomeData(vehicles, current)
        }, { errorEvent.value = it })
    }

    @SuppressLint("CheckResult")
    fun createOrder(vehicleId: String, resourceId: String?, returnTime: Long?) {
        // Shown before the request so the overlay covers it.
        progressLoading.value = ProgressLoadingEvent.SHOWN
        BrServiceProvider.createOrder(vehicleId, resourceId, returnTime).ioMain().subscribe({
            progressLoading.value = ProgressLoadingEvent.HIDDEN
            orderCreated.value = it
        }, BrHomeViewModelCreateOrderConsumer(this))
    }
}

/*
 * Holds the vehicle settings shared by all setup pages, and fetches and saves them through
 * VehicleSetupApi. Each query or save answers with the full VehicleSetupInfo. The private
 * subscribe copies every field into its LiveData before calling the page's callback. The place
 * search is the only call that returns something else. vehicleId is lateinit and must be set
 * before any call.
 */
package com.calrario.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import cn.com.evsano.pe.data.model.Poi
import com.calrario.vehiclestatus.VehicleBasicStatus
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.NNetwork
import retrofit.nio.rx2.ioMain

/** The setup pages' shared state: the vehicle's settings and status as the server has them. */
class VehicleSetupViewModel : ViewModel() {
    val nickname = MutableLiveData<String?>()
    val plateNumber = MutableLiveData<String?>()
    val statusNotify = MutableLiveData<Boolean>()
    val residence = MutableLiveData<Poi?>()
    val basicStatus = MutableLiveData<VehicleBasicStatus?>()
    lateinit var vehicleId: String
    private val disposables = CompositeDisposable()
    private val api get() = NNetwork.getDefault().create(VehicleSetupApi::class.java)

    fun query(onError: (Throwable) -> Unit) {
        subscribe(api.query(vehicleId), {}, onError)
    }

    fun saveNickname(value: String, onDone: () -> Unit, onError: (Throwable) -> Unit) {
        subscribe(api.setNickname(vehicleId, value), onDone, onError)
    }

    fun savePlateNumber(value: String, onDone: () -> Unit, onError: (Throwable) -> Unit) {
        subscribe(api.setPlateNumber(vehicleId, value), onDone, onError)
    }

    fun saveStatusNotify(enabled: Boolean, onError: (Throwable) -> Unit) {
        subscribe(api.setStatusNotify(vehicleId, enabled), {}, onError)
    }

    fun saveResidence(poi: Poi, onDone: () -> Unit, onError: (Throwable) -> Unit) {
        subscribe(api.setResidence(vehicleId, poi.poiId, poi.name, poi.address, poi.lat, poi.lng), onDone, onError)
    }

    fun searchPlaces(keyword: String, onFound: (List<Poi>) -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(api.searchPlaces(keyword).unwrap().ioMain().subscribe(onFound, onError))
    }

    /**
     * Every save refreshes all rows, so a nickname save also updates the plate, notification and
     * residence. basicStatus is overwritten only when the answer carries a vehicle status;
     * otherwise the previous one stays.
     */
    private fun subscribe(call: Observable<cn.com.evsano.base.model.BaseModel<VehicleSetupInfo>>, onDone: () -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(call.unwrap().ioMain().subscribe({
            nickname.value = it.nickname
            plateNumber.value = it.plateNumber
            statusNotify.value = it.statusNotify
            residence.value = it.residence
            if (it.vehicleStatus != null) basicStatus.value = VehicleBasicStatus(it.vehicleStatus)
            // Runs after the LiveData are set, so the callback sees the new values.
            onDone()
        }, onError))
    }

    override fun onCleared() {
        // Cancels requests still running when the view model is cleared, so no callback reaches a
        // finished page.
        disposables.clear()
    }
}

/** The navigation bar's right text and what tapping it does, set by the page shown. */
class VehicleSetupNaviViewModel : ViewModel() {
    val rightText = MutableLiveData<String>()
    /**
     * Does nothing until a page sets it in its onResume.
     */
    var rightAction: () -> Unit = VehicleSetupNaviViewModelNoOpAction
}

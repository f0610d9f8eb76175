package com.calrario.setup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.NNetwork
import retrofit.nio.rx2.ioMain

/** The setup pages' shared state: the vehicle's nickname and plate number as the server has them. */
class VehicleSetupViewModel : ViewModel() {
    val nickname = MutableLiveData<String?>()
    val plateNumber = MutableLiveData<String?>()
    val statusNotify = MutableLiveData<Boolean>()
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

    private fun subscribe(call: Observable<cn.com.evsano.base.model.BaseModel<VehicleSetupInfo>>, onDone: () -> Unit, onError: (Throwable) -> Unit) {
        disposables.add(call.unwrap().ioMain().subscribe({
            nickname.value = it.nickname
            plateNumber.value = it.plateNumber
            statusNotify.value = it.statusNotify
            onDone()
        }, onError))
    }

    override fun onCleared() {
        disposables.clear()
    }
}

/** The navigation bar's right text and what tapping it does, set by the page shown. */
class VehicleSetupNaviViewModel : ViewModel() {
    val rightText = MutableLiveData<String>()
    var rightAction: () -> Unit = VehicleSetupNaviViewModelNoOpAction
}

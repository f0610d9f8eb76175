package com.calrario.setup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.nio.lib.unlock.tsp.VirtualKeyLogic
import com.nio.lib.unlock.tsp.api.NioVirtualKeyManager
import com.nio.statistics.NioStats
import com.nio.statistics.StatMap
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.disposables.CompositeDisposable

/**
 * The vehicle's phone NFC key (activity-scoped): whether this phone's key is on, found on the phone
 * or downloaded, and the key list's reloads.
 */
class VehicleNFCViewModel(application: Application) : AndroidViewModel(application) {

    var vehicleId: String = ""
    val nfcEnabled = MutableLiveData<Boolean>(false)
    /** Counts key list changes, so the list reloads. */
    val keysChanged = MutableLiveData(0)
    private val disposables = CompositeDisposable()

    fun setNfcEnabled(enabled: Boolean) {
        nfcEnabled.value = enabled
    }

    /** A key of this vehicle usable now on this phone turns NFC on. */
    fun searchKey() {
        VirtualKeyLogic.get().init(getApplication<Application>())
        disposables.add(Maybe.fromCallable { VirtualKeyLogic.get().getVirtualKeyAvailableByVehicleId(vehicleId, System.currentTimeMillis() / 1000) }
            .filter { it.success() }
            .subscribe(SearchConsumer(this), {}))
    }

    /** Downloads a key of the vehicle to this phone; a failure is handed to [onFail]. */
    fun downloadKey(onFail: (String?) -> Unit) {
        disposables.add(Completable.create { emitter ->
            NioVirtualKeyManager.get().downloadVirtualKey(vehicleId, null, object : NioVirtualKeyManager.ResultCallback {
                override fun onSuccess() = emitter.onComplete()
                override fun onFail(code: Int, message: String?) = emitter.onError(IllegalStateException(message))
            })
        }.doOnComplete {
            setNfcEnabled(true)
            keysChanged.value = (keysChanged.value ?: 0) + 1
        }.subscribe(LoadKeySuccessAction(this), { onFail(it.message) }))
    }

    fun trackEvent(name: String, vararg pairs: Pair<String, String>) {
        val map = StatMap()
        pairs.forEach { map.add(it.first, it.second) }
        NioStats.trackEvent(getApplication<Application>(), name, map)
    }

    override fun onCleared() {
        disposables.clear()
    }
}

/** The NFC key page's own view model, one per page (see [NfcViewModelInitializer]). */
abstract class NfcViewModel : androidx.lifecycle.ViewModel()

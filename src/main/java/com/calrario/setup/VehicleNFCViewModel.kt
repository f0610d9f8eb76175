/*
 * Holds the NFC page's key state and talks to the key library. searchKey and checkNfcState look
 * for a key usable at the current Unix second, while downloadKey and disableKey change the phone's
 * key. Each successful change bumps keysChanged so the list reloads. vehicleId starts empty and
 * must be set before any of these calls.
 */
package com.calrario.setup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.calrario.control.nfc.RxNFCUnlock
import com.nio.lib.unlock.tsp.VirtualKeyLogic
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

    init {
        // The key library is initialised before any key call made through this view model.
        VirtualKeyLogic.get().init(application)
    }

    fun setNfcEnabled(enabled: Boolean) {
        nfcEnabled.value = enabled
    }

    /** A key of this vehicle usable now on this phone turns NFC on. */
    fun searchKey() {
        // Without a scheduler, fromCallable runs the lookup on the subscribing thread. Only
        // successful results reach SearchConsumer, and errors are dropped.
        disposables.add(Maybe.fromCallable { VirtualKeyLogic.get().getVirtualKeyAvailableByVehicleId(vehicleId, System.currentTimeMillis() / 1000) }
            .filter { it.success() }
            .subscribe(SearchConsumer(this), {}))
    }

    /** Downloads a key of the vehicle to this phone; a failure is handed to [onFail]. */
    fun downloadKey(onFail: (String?) -> Unit) {
        // doOnComplete bumps the list counter before LoadKeySuccessAction runs; a failure passes
        // on only its message, which may be null.
        disposables.add(Nfc0Step(this).start().doOnComplete(::notifyKeysChanged)
            .subscribe(LoadKeySuccessAction(this), { onFail(it.message) }))
    }

    /** The phone's key of the vehicle is deleted: NFC off. */
    fun disableKey() {
        disposables.add(RxNFCUnlock.removeKey(vehicleId).subscribe({
            setNfcEnabled(false)
            notifyKeysChanged()
        }, {}))
    }

    /** While the phone holds no key of the vehicle usable now, NFC is off and [onOff] is told why. */
    fun checkNfcState(onOff: (Int, String?) -> Unit) {
        // Unlike searchKey, this runs synchronously and can only turn NFC off; a successful search
        // leaves nfcEnabled as it was.
        val search = VirtualKeyLogic.get().getVirtualKeyAvailableByVehicleId(vehicleId, System.currentTimeMillis() / 1000)
        if (!search.success()) {
            setNfcEnabled(false)
            onOff(search.resultCode, null)
        }
    }

    private fun notifyKeysChanged() {
        // A null value counts as 0, so the first change posts 1.
        keysChanged.value = (keysChanged.value ?: 0) + 1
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

/** Turning NFC on: a key downloaded and loaded onto the phone turns it on. */
internal class Nfc0Step(val viewModel: VehicleNFCViewModel) {
    /**
     * LoadDataConsumer sees the loaded value before ignoreElement drops it, which leaves only
     * completion or an error for downloadKey.
     */
    fun start(): Completable = RxNFCUnlock.loadKey(viewModel.vehicleId).doOnSuccess(LoadDataConsumer(this)).ignoreElement()
}

/** The NFC key page's own view model, one per page (see [NfcViewModelInitializer]). */
abstract class NfcViewModel : androidx.lifecycle.ViewModel()

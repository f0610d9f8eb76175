/*
 * Checks whether the app needs updating for a vehicle's NFC gate. checkNewVersion loads the gate
 * info for vehicleId, keeps it in gateInfo, and hands each item with this app's package info to
 * NfcCheckVersionConsumer. compareVersion publishes, paired with the kept gate info, whether the
 * installed version is lower than the latest.
 */
package com.calrario.setup

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.calrario.control.nfc.NFCGateInfo
import com.calrario.control.nfc.RxNFCUnlock
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.rx2.ioMain

/** The app's side of the NFC key: whether this app is older than the vehicle's NFC gate asks for. */
class VehicleNFCAppViewModel(application: Application) : AndroidViewModel(application) {

    var vehicleId = ""
    /** True while the app must be updated to the gate's version (shown by [UnlockStateObserver]). */
    val unlockState = MutableLiveData<Pair<Boolean, NFCGateInfo>>()
    private var gateInfo: NFCGateInfo? = null
    private val disposables = CompositeDisposable()

    fun checkNewVersion() {
        val app = getApplication<Application>()
        val packageInfo = app.packageManager.getPackageInfo(app.packageName, 0)
        // gateInfo is set before the item reaches the consumer. Load errors are dropped and leave
        // unlockState unchanged.
        disposables.add(RxNFCUnlock.gateInfo(vehicleId).map(NfcGateInfoMapper).doOnNext { gateInfo = it }
            .ioMain().subscribe(NfcCheckVersionConsumer(this, packageInfo), {}))
    }

    fun compareVersion(installed: String?, latest: String?) {
        // compare runs first; with no gate info yet, the method returns without posting anything.
        unlockState.value = (compare(installed, latest) < 0) to (gateInfo ?: return)
    }

    override fun onCleared() {
        disposables.clear()
    }

    companion object {
        /** Dotted versions part by part as numbers ("1.10" above "1.9"); a missing or odd part counts 0. */
        fun compare(a: String?, b: String?): Int {
            // Example: null and "1.2" split to [""] and ["1","2"], so 0 against 1 returns a
            // negative value. "1.2" and "1.2.0" are equal because the missing third part counts as
            // 0.
            val x = a.orEmpty().split('.')
            val y = b.orEmpty().split('.')
            for (i in 0 until maxOf(x.size, y.size)) {
                val c = (x.getOrNull(i)?.toIntOrNull() ?: 0).compareTo(y.getOrNull(i)?.toIntOrNull() ?: 0)
                if (c != 0) return c
            }
            return 0
        }
    }
}

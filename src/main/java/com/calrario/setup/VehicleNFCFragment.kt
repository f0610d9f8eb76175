/*
 * Drives the switch page from two view models. The activity-scoped VehicleNFCViewModel, shared
 * with the keys list and the activity, owns the key state; this fragment's VehicleNFCAppViewModel
 * owns the version check. onActivityCreated wires everything, and taps on the switch only start
 * key work, the switch settling when nfcEnabled changes.
 */
package com.calrario.setup

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.preference.Preference
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import com.calrario.R
import com.calrario.android.support.v7.preference.KPreferenceFragmentCompat
import com.calrario.control.nfc.NFCRequestException
import com.calrario.control.nfc.RxNFCUnlock
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import retrofit.nio.rx2.ioMain

/**
 * The phone NFC key's switch (in [VehicleNFCKeysActivity]): "nfc_switch" turns this phone's key on
 * (a key downloaded) or off, under the vehicle's NFC instructions from the server; "nfc_version_update"
 * shows while the app is older than the vehicle's NFC gate asks for. Each resume cleans expired keys
 * off the phone and checks the key and the version ([LifecycleObserverImpl]); instructions that
 * cannot be had leave the page.
 */
class VehicleNFCFragment : KPreferenceFragmentCompat() {

    internal val nfcViewModel by activityViewModels<VehicleNFCViewModel>()
    internal val appViewModel by viewModels<VehicleNFCAppViewModel>()
    /**
     * The provider may yield null, so every use goes through a safe call.
     */
    internal val nfcSwitchPreference by lazy(NfcSwitchPreferenceProvider(this))
    internal val versionUpdatePreference: Preference? get() = findPreference("nfc_version_update")
    private val disposables = CompositeDisposable()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.preference_vehicle_nfc, rootKey)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Copied before the lifecycle observer is added, so version checks on resume use the real
        // id rather than the empty default.
        appViewModel.vehicleId = nfcViewModel.vehicleId
        nfcViewModel.nfcEnabled.observe(viewLifecycleOwner) { on ->
            nfcSwitchPreference?.isChecked = on
            // Any change of nfcEnabled, including the initial false, also ends the switch's
            // loading state.
            nfcSwitchPreference?.isLoading = false
        }
        // The switch follows nfcEnabled: turning it on loads until the key is downloaded.
        nfcSwitchPreference?.setOnPreferenceChangeListener { _, on ->
            if (on == true) {
                nfcSwitchPreference?.isChecked = true
                nfcViewModel.downloadKey { message ->
                    nfcViewModel.setNfcEnabled(false)
                    CommonAlertDialog.Builder(requireActivity())
                        .setMessage(message ?: getString(R.string.vehicle_nfc_download_failed))
                        .setSingleButtonListener(NfcDownloadDismissListener)
                        .create()
                        .show()
                }
            } else {
                nfcViewModel.disableKey()
            }
            // Returning false stops the preference from storing the tapped value itself. The
            // switch changes only through the explicit isChecked calls, so it turns off only once
            // disableKey succeeds.
            false
        }
        appViewModel.unlockState.observe(viewLifecycleOwner, UnlockStateObserver(this))
        // The extracted instructions become the switch's summary, and any failure goes to the
        // dialog handler below.
        disposables.add(RxNFCUnlock.instructions(nfcViewModel.vehicleId).map(NfcInstructionsExtractor).ioMain()
            .subscribe({ nfcSwitchPreference?.summary = it }, VehicleNFCFragmentOnActivityCreated5(this)))
        lifecycle.addObserver(LifecycleObserverImpl(this))
    }

    override fun onDestroy() {
        disposables.clear()
        super.onDestroy()
    }
}

/** The page's instructions could not be had: a dialog tells why, and its button leaves the page. */
internal class VehicleNFCFragmentOnActivityCreated5(val fragment: VehicleNFCFragment) : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        // Other errors are wrapped with code -1 and their message, so the back-press handler
        // always receives an NFCRequestException.
        val exception = e as? NFCRequestException ?: NFCRequestException(-1, e.message)
        val backPress = NfcBackPressHandler(this, exception)
        CommonAlertDialog.Builder(fragment.requireActivity())
            .setMessage(exception.message)
            .setSingleButtonListener { dialog, which ->
                dialog.dismiss()
                backPress(which)
            }
            .create()
            .show()
    }
}

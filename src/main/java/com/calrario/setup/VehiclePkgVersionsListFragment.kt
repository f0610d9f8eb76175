/*
 * Shows the host activity's version list. onViewCreated turns the host's loading view on and loads
 * the versions, show builds the rows before VersionsConsumer receives them, and errors go to the
 * host's error consumer. A waiting update comes first and opens RemoteFOTAUpdateActivity once its
 * countdown config has loaded; every other version opens its release note in the host.
 */
package com.calrario.setup

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.preference.Preference
import com.calrario.R
import com.calrario.android.support.v7.preference.KPreferenceFragmentCompat
import com.calrario.android.support.v7.preference.PkgVersionPreference
import com.calrario.apiServices.vehicleservice.PkgVersions
import com.calrario.setup.fota.RemoteFOTAUpdateActivity
import com.calrario.setup.fota.VehiclePkgVersionActivity
import com.calrario.setup.fota.refused
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.rx2.ioMain

/** The list of versions; the update waiting opens its countdown. */
class VehiclePkgVersionsListFragment : KPreferenceFragmentCompat() {

    /**
     * The cast runs on each access, so this fragment works only inside VehiclePkgVersionActivity.
     */
    private val host get() = requireActivity() as VehiclePkgVersionActivity
    private val disposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setLoading(true)
        disposables.add(host.api.versions(host.vehicleId).refused().ioMain().doOnNext(::show)
            .subscribe(VersionsConsumer(this), host.errorConsumer()))
    }

    fun setLoading(loading: Boolean) {
        VehiclePkgVersionActivity.loadingViewOf(host).visibility = if (loading) View.VISIBLE else View.GONE
    }

    private fun show(versions: PkgVersions) {
        val rows = ArrayList<Preference>()
        versions.update?.let { update ->
            rows.add(PkgVersionPreference(requireContext()).apply {
                title = getString(R.string.fota_update_waiting, update.version)
                setOnPreferenceClickListener {
                    // the countdown runs for the config's duration (the bundled config when the server has none)
                    disposables.add(host.viewModel.loadConfig(host.vehicleId).ioMain().subscribe({ config ->
                        val intent = Intent(requireContext(), RemoteFOTAUpdateActivity::class.java)
                            .putExtra("android.intent.extra.VEHICLE_ID", host.vehicleId).putExtra("update_version", update.version)
                        // The same duration fills both extras, so the countdown starts at its full
                        // length; with no duration in the config, neither extra is sent.
                        config.fotaCountdownConfig?.countdown?.duration?.let {
                            intent.putExtra("countdown_seconds", it).putExtra("countdown_remaining", it)
                        }
                        startActivity(intent)
                    }, host.errorConsumer()))
                    // Returning true marks the click as handled; each click starts a new config
                    // request, and onDestroyView clears them all.
                    true
                }
            })
        }
        versions.versions.orEmpty().forEach { version ->
            rows.add(PkgVersionPreference(requireContext()).apply {
                // A version without a name takes its version string as the title.
                title = version.name ?: version.version
                summary = version.version
                setOnPreferenceClickListener { host.showReleaseNote(version); true }
            })
        }
        showPreferences(rows)
    }

    override fun onDestroyView() {
        // Clearing here cancels pending loads and config requests, so no callback touches a
        // destroyed view.
        disposables.clear()
        super.onDestroyView()
    }
}

/*
 * Shows and changes the vehicle's charge limit. The activity hosts a preference fragment that
 * reads the battery level and the limit from VehicleSetupApi.query, and sends a new limit as a
 * remote command. The command's outcome comes back through VehicleSocViewModel.commandState. Only
 * a success reloads the rows, so the list shows the vehicle's own limit rather than the tapped
 * one.
 */
package com.calrario.setup

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.preference.ListPreference
import androidx.preference.Preference
import com.calrario.apiServices.vehicleservice.RemoteControlRetrofitApi
import com.calrario.common.TspNioNetworkHelper
import com.calrario.control.ui.VehicleControlViewModel
import com.calrario.R
import com.calrario.android.support.v7.preference.KPreferenceFragmentCompat
import com.calrario.android.support.v7.preference.VehicleSocLimitNotePreference
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.NNetwork
import retrofit.nio.rx2.ioMain

/**
 * The vehicle's charge limit page (extra "android.intent.extra.VEHICLE_ID"): its battery now, as
 * its status says, the charge limit (a new one is set on the vehicle), and the note on the limit
 * with its "view details" link; back leaves.
 */
class VehicleSocLimitActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vehicle_soc_limit)
        // A missing vehicle id finishes the activity before anything is set up.
        val vehicleId = intent.getStringExtra("android.intent.extra.VEHICLE_ID") ?: run { finish(); return }
        findViewById<View>(R.id.navibarBack).setOnClickListener(VehicleSocLimitBackClickListener(this))
        // Only on first creation; after recreation, the fragment manager restores the fragment
        // with its arguments.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.socLimitContainer, VehicleSocLimitFragment().apply { arguments = Bundle().apply { putString("vehicle_id", vehicleId) } })
                .commit()
        }
    }

    /** The page's rows; a limit chosen is sent to the vehicle through [VehicleSocViewModel]. */
    class VehicleSocLimitFragment : KPreferenceFragmentCompat() {
        private val disposables = CompositeDisposable()
        /**
         * Scoped to this fragment, unlike the setup pages' view models, which are scoped to the
         * activity.
         */
        private val viewModel by lazy { ViewModelProvider(this).get(VehicleSocViewModel::class.java) }

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.preference_vehicle_soc_limit, rootKey)
            findPreference<VehicleSocLimitNotePreference>("soc_note")?.note = SOC_NOTE_LINK
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            val vehicleId = requireArguments().getString("vehicle_id")!!
            load(vehicleId)
            findPreference<Preference>("soc_limit")?.setOnPreferenceChangeListener { _, value ->
                viewModel.sendCommand(TspNioNetworkHelper.getTspRetrofit().create(RemoteControlRetrofitApi::class.java)
                    .setSocLimit(vehicleId, (value as String).toInt()))
                // The chosen entry value is parsed as the limit ("80" sends 80). Returning false
                // keeps the ListPreference from storing the pick, so the shown limit changes only
                // when the reload after SUCCESS writes it.
                false
            }
            viewModel.commandState.observe(this, Observer { state ->
                when (state) {
                    VehicleControlViewModel.PENDING -> {}
                    // PENDING does nothing; any state other than SUCCESS is shown in the failure
                    // toast.
                    VehicleControlViewModel.SUCCESS -> load(vehicleId)
                    else -> Toast.makeText(requireContext(), getString(R.string.vehicle_soc_limit_failed, state), Toast.LENGTH_SHORT).show()
                }
            })
        }

        private fun load(vehicleId: String) {
            disposables.add(NNetwork.getDefault().create(VehicleSetupApi::class.java).query(vehicleId).unwrap().ioMain()
                .subscribe({ info ->
                    val soc = info.vehicleStatus?.socStatus
                    // A fractional level is truncated, not rounded, so 80.7 shows "80%". With no
                    // status, the row shows "--".
                    findPreference<Preference>("soc_current")?.summary = soc?.soc?.let { "${it.toInt()}%" } ?: "--"
                    findPreference<ListPreference>("soc_limit")?.apply {
                        // The limit's text is matched against the list's entry values. With no
                        // limit or no match, entry is null and the summary shows "--"; otherwise
                        // "%s" lets ListPreference show the entry.
                        value = soc?.limit?.toString()
                        // the chosen entry, or none known
                        summary = if (entry == null) "--" else "%s"
                    }
                }, { findPreference<Preference>("soc_current")?.summary = "--" }))
        }

        override fun onDestroy() {
            // Requests still loading are cancelled with the fragment.
            disposables.clear()
            super.onDestroy()
        }
    }

    companion object {
        const val SOC_NOTE_LINK = "nio://vehicle/soc_limit_note"
    }
}

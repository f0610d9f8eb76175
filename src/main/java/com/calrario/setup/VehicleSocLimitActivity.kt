package com.calrario.setup

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.preference.Preference
import com.calrario.R
import com.calrario.android.support.v7.preference.KPreferenceFragmentCompat
import com.calrario.android.support.v7.preference.VehicleSocLimitNotePreference
import io.reactivex.disposables.CompositeDisposable
import retrofit.nio.NNetwork
import retrofit.nio.rx2.ioMain

/**
 * The vehicle's charge limit page (extra "android.intent.extra.VEHICLE_ID"): its battery now, as
 * its status says, and the note on the limit with its "view details" link; back leaves.
 */
class VehicleSocLimitActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vehicle_soc_limit)
        val vehicleId = intent.getStringExtra("android.intent.extra.VEHICLE_ID") ?: run { finish(); return }
        findViewById<View>(R.id.navibarBack).setOnClickListener(VehicleSocLimitBackClickListener(this))
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.socLimitContainer, VehicleSocLimitFragment().apply { arguments = Bundle().apply { putString("vehicle_id", vehicleId) } })
                .commit()
        }
    }

    /** The page's rows. */
    class VehicleSocLimitFragment : KPreferenceFragmentCompat() {
        private val disposables = CompositeDisposable()

        override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
            setPreferencesFromResource(R.xml.preference_vehicle_soc_limit, rootKey)
            findPreference<VehicleSocLimitNotePreference>("soc_note")?.note = SOC_NOTE_LINK
        }

        override fun onActivityCreated(savedInstanceState: Bundle?) {
            super.onActivityCreated(savedInstanceState)
            val vehicleId = requireArguments().getString("vehicle_id")!!
            disposables.add(NNetwork.getDefault().create(VehicleSetupApi::class.java).query(vehicleId).unwrap().ioMain()
                .subscribe({ info ->
                    val soc = info.vehicleStatus?.socStatus?.soc
                    findPreference<Preference>("soc_current")?.summary = soc?.let { "${it.toInt()}%" } ?: "--"
                }, { findPreference<Preference>("soc_current")?.summary = "--" }))
        }

        override fun onDestroy() {
            disposables.clear()
            super.onDestroy()
        }
    }

    companion object {
        const val SOC_NOTE_LINK = "nio://vehicle/soc_limit_note"
    }
}

/*
 * Hosts the NFC key page. It copies the vehicle id from the intent into the activity-scoped
 * VehicleNFCViewModel that both fragments share, places the two fragments, and starts the search
 * for a key on this phone.
 */
package com.calrario.setup

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.calrario.R

/**
 * The vehicle's phone NFC key (extra "android.intent.extra.VEHICLE_ID"): this phone's key switched
 * on or off ([VehicleNFCFragment]), the tip, and the vehicle's phone keys
 * ([VehicleNFCKeysFragment]), each deleted after a confirmation.
 */
class VehicleNFCKeysActivity : AppCompatActivity() {

    private val nfcViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this).get(VehicleNFCViewModel::class.java) }
    val pageViewModel by lazy(NfcViewModelInitializer(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vehicle_nfc_keys)
        // Without the id, the activity finishes and returns before any view or fragment work.
        nfcViewModel.vehicleId = intent.getStringExtra("android.intent.extra.VEHICLE_ID") ?: run { finish(); return }
        findViewById<TextView>(R.id.nfcTip).setOnClickListener {
            VehicleNFCTipFragment().show(supportFragmentManager, "nfc_tip")
        }
        findViewById<TextView>(R.id.navibarBack).setOnClickListener { onBackPressed() }
        // Fragments are added only on first creation; after recreation the fragment manager
        // restores them, and adding them again would duplicate them.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.nfcSwitchContainer, VehicleNFCFragment())
                .add(R.id.nfcKeysContainer, VehicleNFCKeysFragment()).commit()
        }
        nfcViewModel.searchKey()
    }
}

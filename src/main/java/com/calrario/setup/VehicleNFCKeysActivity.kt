package com.calrario.setup

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import com.calrario.R

/**
 * The vehicle's phone NFC key (extra "android.intent.extra.VEHICLE_ID"): whether this phone's key
 * is on, turning it on (downloading a key to this phone), the tip, and the vehicle's phone keys
 * ([VehicleNFCKeysFragment]), each deleted after a confirmation.
 */
class VehicleNFCKeysActivity : AppCompatActivity() {

    private val nfcViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelProvider(this).get(VehicleNFCViewModel::class.java) }
    val pageViewModel by lazy(NfcViewModelInitializer(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vehicle_nfc_keys)
        nfcViewModel.vehicleId = intent.getStringExtra("android.intent.extra.VEHICLE_ID") ?: run { finish(); return }
        val status = findViewById<TextView>(R.id.nfcStatus)
        val enable = findViewById<TextView>(R.id.nfcEnable)
        nfcViewModel.nfcEnabled.observe(this) { on ->
            status.setText(if (on) R.string.vehicle_nfc_on else R.string.vehicle_nfc_off)
            enable.isEnabled = !on
        }
        enable.setOnClickListener {
            nfcViewModel.downloadKey { message ->
                CommonAlertDialog.Builder(this)
                    .setMessage(message ?: getString(R.string.vehicle_nfc_download_failed))
                    .setSingleButtonListener(NfcDownloadDismissListener)
                    .create()
                    .show()
            }
        }
        findViewById<TextView>(R.id.nfcTip).setOnClickListener {
            VehicleNFCTipFragment().show(supportFragmentManager, "nfc_tip")
        }
        findViewById<TextView>(R.id.navibarBack).setOnClickListener { onBackPressed() }
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.nfcKeysContainer, VehicleNFCKeysFragment()).commit()
        }
        nfcViewModel.searchKey()
    }
}

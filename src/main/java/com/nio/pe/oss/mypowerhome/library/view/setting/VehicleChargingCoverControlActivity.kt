/*
 * Opens the cover-control page for one charger by hosting CoverControlBlueToothFragment; start
 * also adds a connection type that onCreate does not read.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nio.pe.oss.mypowerhome.library.model.ConnectionType
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger

/**
 * The cover-control page: the cars whose charge-port cover the charger opens.
 */
class VehicleChargingCoverControlActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the fragment.
        if (savedInstanceState == null) {
            // The cast throws when the extra is missing.
            val charger = intent.getSerializableExtra(EXTRA_CHARGER) as PrivateACPowerCharger
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, CoverControlBlueToothFragment.newInstance(charger)).commit()
        }
    }

    companion object {
        const val EXTRA_CHARGER = "charger"
        const val EXTRA_CONNECTION_TYPE = "connectionType"

        fun start(context: Context, charger: PrivateACPowerCharger, connectionType: ConnectionType) {
            context.startActivity(Intent(context, VehicleChargingCoverControlActivity::class.java)
                .putExtra(EXTRA_CHARGER, charger).putExtra(EXTRA_CONNECTION_TYPE, connectionType))
        }
    }
}

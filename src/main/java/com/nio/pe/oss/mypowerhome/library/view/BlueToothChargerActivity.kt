/*
 * Launched with a charger under EXTRA_CHARGER and shows a BlueToothFragment for it in the content
 * area. The fragment gets the charger through its own arguments, not from this activity.
 */
package com.nio.pe.oss.mypowerhome.library.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger

/**
 * Hosts the Bluetooth charging page of a charger.
 */
class BlueToothChargerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment with its state.
        if (savedInstanceState == null) {
            // The charger must be in the intent; !! makes a missing one throw at once.
            val charger = PrivateACPowerCharger.of(intent)!!
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, BlueToothFragment.newInstance(charger)).commit()
        }
    }

    companion object {
        const val EXTRA_CHARGER = "charger"

        fun start(context: Context, charger: PrivateACPowerCharger) {
            context.startActivity(Intent(context, BlueToothChargerActivity::class.java).putExtra(EXTRA_CHARGER, charger))
        }
    }
}

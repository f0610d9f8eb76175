/*
 * Opens a vehicle's key list. It takes the vehicle id from the extra, or else from the deep link's
 * vehicle_id query parameter. It then adds VehicleKeyManagerFragment with that id as its
 * "vehicle_id" argument.
 */
package com.calrario.key.manager

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView
import com.calrario.R

/** Hosts a vehicle's key list; opened with the vehicle's id (extra "android.intent.extra.VEHICLE_ID"). */
class VehicleKeyManagerActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_journey_mr_share)
        // findViewById may return null here, and then the title and back handling are skipped.
        findViewById<CommonNavigationBarView>(R.id.navigation_bar)?.apply {
            setTitle(R.string.key_manager_title)
            setBackListener { finish() }
        }
        // Only on first creation. After a recreation the fragment manager restores the fragment
        // itself, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            val vehicleId = intent.getStringExtra("android.intent.extra.VEHICLE_ID")
                ?: intent.data?.getQueryParameter("vehicle_id") ?: run { finish(); return }
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, VehicleKeyManagerFragment().apply { arguments = Bundle().apply { putString("vehicle_id", vehicleId) } })
                .commit()
        }
    }
}

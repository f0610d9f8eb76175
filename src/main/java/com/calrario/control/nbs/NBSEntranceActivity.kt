/*
 * Opens the summon entrance, either from an intent with extras or from a link whose query holds
 * the ids. Link parameters are copied into the extras first, so the fragment and later screens
 * read the ids from one place, and the title comes from the matching entry in the vehicle list.
 */
package com.calrario.control.nbs

import android.os.Bundle
import android.widget.TextView
import cn.com.evsano.common.base.activity.TransBaseActivity
import com.calrario.CalrarioManager
import com.calrario.R

/**
 * The summon entrance (route /calrario/activity_nbs_entrance, extras VEHICLE_ID and ACCOUNT_ID):
 * the vehicle's name as title and NBSEntranceFragment.
 */
class NBSEntranceActivity : TransBaseActivity() {

    val progressDialog by lazy(NBSEntranceProgressDialogFactory(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nbs)
        // A link without one of the parameters stores null under that extra.
        intent.data?.let { intent.putExtra("android.intent.extra.VEHICLE_ID", it.getQueryParameter("vehicle_id"))
            .putExtra("android.intent.extra.ACCOUNT_ID", it.getQueryParameter("account_id")) }
        val vehicleId = intent.getStringExtra("android.intent.extra.VEHICLE_ID")
        NBSEntranceToolbarTitleSetter(findViewById<TextView>(R.id.title))(
            CalrarioManager.getVehicleListManager().vehicleList.firstOrNull { it.vehicleProfile.vehicleId == vehicleId }?.vehicleProfile?.name)
        if (savedInstanceState == null) {
            // On recreation the fragment manager restores the fragment, so adding it again would
            // stack a second one.
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, NBSEntranceFragment()).commit()
        }
    }
}

/*
 * Hosts the update flow in a single content slot. onCreate builds the activity-scoped
 * VehicleStateViewModel keyed by the vehicle id, and the check's Async result decides which
 * fragment fills the slot. The fragments reach that same view model through stateViewModel, and
 * the install fragment calls showCountdown to move on.
 */
package com.calrario.setup.fota

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.airbnb.mvrx.ActivityViewModelContext
import com.airbnb.mvrx.MvRx
import com.airbnb.mvrx.MvRxViewModelProvider
import com.airbnb.mvrx.UniqueOnly
import com.calrario.widget.BaseMvRxTransBaseActivity

/**
 * A waiting software update (extra "android.intent.extra.VEHICLE_ID", the page's other arguments as
 * extras): the vehicle is checked first, then [RemoteFOTAInstallFragment] leads to the countdown
 * [RemoteFOTAUpdateCountdownFragment], or [RemoteFOTANoticeFragment] tells why it cannot install.
 */
class RemoteFOTAUpdateActivity : BaseMvRxTransBaseActivity() {

    /**
     * Set in onCreate before any fragment attaches; the fragments read it through their host
     * getter.
     */
    lateinit var stateViewModel: VehicleStateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a vehicle id the activity finishes and returns before stateViewModel is set, so
        // no fragment is ever shown.
        val vehicleId = intent.getStringExtra("android.intent.extra.VEHICLE_ID") ?: run { finish(); return }
        stateViewModel = MvRxViewModelProvider.get(VehicleStateViewModel::class.java, VehicleStateState::class.java,
            ActivityViewModelContext(this, vehicleId), VehicleStateViewModel::class.java.name)
        // UniqueOnly with a fixed id delivers each check result once; a failed check shows the
        // notice, and a successful one shows install only when proceed is true.
        stateViewModel.asyncSubscribe(this, VehicleStateState::check, UniqueOnly("fota_preconditions"),
            { show(RemoteFOTANoticeFragment()) }, { proceed -> show(if (proceed) RemoteFOTAInstallFragment() else RemoteFOTANoticeFragment()) })
        // Only a fresh start runs the check; after recreation the check is not started again.
        if (savedInstanceState == null) {
            stateViewModel.checkPreconditions()
        }
    }

    fun showCountdown() {
        val vehicleId = intent.getStringExtra("android.intent.extra.VEHICLE_ID")
        show(RemoteFOTAUpdateCountdownFragment().apply {
            // The countdown page gets every intent extra plus the vehicle id under MvRx's argument
            // key, which the countdown's injected fields and its MvRx state read from.
            arguments = Bundle(intent.extras).apply { putString(MvRx.KEY_ARG, vehicleId) }
        })
    }

    private fun show(fragment: Fragment) {
        // replace keeps exactly one page in the slot, and nothing is added to the back stack.
        supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()
    }
}

/*
 * Shows the install page once the vehicle check has passed. The title carries the update version
 * from the host activity's intent. The service-rule checkbox's listener is also given the install
 * button. Install hands over to the host's countdown. State comes from the activity-scoped
 * VehicleStateViewModel reached through the host, so the fragment works only inside
 * RemoteFOTAUpdateActivity, and invalidate redraws the vehicle's status message on every state
 * change.
 */
package com.calrario.setup.fota

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.RedeliverOnStart
import com.airbnb.mvrx.withState
import com.calrario.R

/** The update may install: the vehicle's check, the service rule to accept, then install starts the countdown. */
class RemoteFOTAInstallFragment : BaseMvRxFragment() {

    /**
     * A getter, not a stored field: every use casts the current activity, so it throws if the
     * fragment is hosted by another activity or is not yet attached.
     */
    private val host get() = requireActivity() as RemoteFOTAUpdateActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_remote_fota_install, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing "update_version" extra shows "--" in the title instead of null.
        view.findViewById<TextView>(R.id.fotaInstallTitle).text =
            getString(R.string.fota_install_title, host.intent.getStringExtra("update_version") ?: "--")
        val install = view.findViewById<TextView>(R.id.fotaInstall)
        view.findViewById<CheckedTextView>(R.id.fotaServiceRule).setOnClickListener(
            RemoteFOTAInstallFragmentServiceRuleListener(view.findViewById(R.id.fotaServiceRule), install))
        install.setOnClickListener { host.showCountdown() }
        // RedeliverOnStart hands the latest state to the observer again each time the fragment
        // restarts, not only when the state changes.
        host.stateViewModel.subscribe(this, RedeliverOnStart, RemoteFOTAInstallFragmentViewModelObserver(this))
    }

    /**
     * A null vehicleState leaves the status line empty; the text is replaced on every invalidate,
     * so it always matches the latest state.
     */
    override fun invalidate() = withState(host.stateViewModel) { state ->
        requireView().findViewById<TextView>(R.id.fotaVehicleState).text = state.vehicleState?.message
    }
}

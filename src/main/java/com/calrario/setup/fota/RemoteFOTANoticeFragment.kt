/*
 * Shows why the update cannot install. It observes the host activity's shared
 * VehicleStateViewModel and writes one message into its notice text. A failed check takes priority
 * over any vehicle message; otherwise the precondition chain's own message is shown.
 */
package com.calrario.setup.fota

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.RedeliverOnStart
import com.airbnb.mvrx.withState
import com.calrario.R

/** The update cannot install now: what the vehicle lacks, or that its status could not be had. */
class RemoteFOTANoticeFragment : BaseMvRxFragment() {

    private val host get() = requireActivity() as RemoteFOTAUpdateActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_remote_fota_notice, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        host.stateViewModel.subscribe(this, RedeliverOnStart, RemoteFOTANoticeViewModelObserver(this))
    }

    /**
     * Fail is tested first, so a network or service error shows the general precondition text even
     * if vehicleState still holds an older message; when check has not failed and vehicleState is
     * null, the notice is cleared.
     */
    override fun invalidate() = withState(host.stateViewModel) { state ->
        requireView().findViewById<TextView>(R.id.fotaNotice).text =
            if (state.check is Fail) getString(R.string.fota_precondition_failed) else state.vehicleState?.message
    }
}

/*
 * Drives a summon session on screen. It starts the session from the intent's vehicle id, session
 * key and timeout, sends forward and backward operations through the session view model, and shows
 * the vehicle's status. Two selective subscriptions report the session's end, by timeout or by an
 * aborted status, to NBSActivity together with the session log.
 */
package com.calrario.control.nbs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.withState
import com.calrario.R

/**
 * The summon session: forward and backward move the vehicle, a touch on the stop pad stops it;
 * the vehicle's state is shown until the session times out or the vehicle aborts it.
 */
class NBSSessionFragment : BaseMvRxFragment() {

    val viewModel by lazy(NBSSessionFragmentViewModelDelegate(this))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_nbs_session, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val intent = requireActivity().intent
        // The view model is kept by the activity and outlives a recreation, so starting again
        // would reset the key and run a second timeout timer.
        if (savedInstanceState == null) {
            viewModel.start(intent.getStringExtra("android.intent.extra.VEHICLE_ID").orEmpty(),
                intent.getStringExtra("android.intent.extra.SESSION_KEY").orEmpty(),
                intent.getLongExtra("android.intent.extra.NBS_TIMEOUT_IN_SECOND", 120))
        }
        view.findViewById<View>(R.id.nbs_forward).setOnClickListener { viewModel.sendOp(NBS.Op.FORWARD) }
        view.findViewById<View>(R.id.nbs_backward).setOnClickListener { viewModel.sendOp(NBS.Op.BACKWARD) }
        val touchListener = NBSSessionTouchListener(this) { _, _ -> }
        // Returning true keeps every event of the gesture for the stop pad.
        view.findViewById<View>(R.id.nbs_stop).setOnTouchListener { v, event ->
            touchListener(v, event)
            true
        }
        // The session's end is handed to the screen once, to save the session's log.
        viewModel.selectSubscribe(this, NBSSessionIsTimeoutProperty.IS_TIMEOUT, subscriber = { if (it) onEnded() })
        // it is the Async answer; only a successful answer has a status, so a loading or failed
        // answer never ends the session here.
        viewModel.selectSubscribe(this, NBSSessionNbsResponseProperty.PROPERTY, subscriber = {
            if (it()?.status?.isAborted == true) onEnded()
        })
    }

    private fun onEnded() = withState(viewModel) { (requireActivity() as NBSActivity).onSessionEnded(it.log) }

    override fun invalidate() = withState(viewModel) { state ->
        val response = state.nbsResponse
        // A timeout wins over the answer; while no answer has come or one is loading, the ready
        // text shows.
        requireView().findViewById<TextView>(R.id.nbs_status).text = when {
            state.isTimeout -> getString(R.string.nbs_session_timeout)
            response is Fail -> response.error.message
            else -> response()?.status?.statusName ?: getString(R.string.nbs_session_ready)
        }
        for (id in intArrayOf(R.id.nbs_forward, R.id.nbs_backward)) {
            // sendOp also refuses once the session has ended, so this only mirrors that on screen.
            requireView().findViewById<View>(id).isEnabled = !state.isEnded
        }
    }
}

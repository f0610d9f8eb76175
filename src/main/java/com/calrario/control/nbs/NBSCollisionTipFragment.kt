/*
 * Shows the session's collision tip and opens the collision setting from it. It reads the session
 * view model shared through the activity, hides itself once that state says the session has ended,
 * and passes the host activity's extras on to the setting screen.
 */
package com.calrario.control.nbs

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.withState
import com.calrario.R

/**
 * The side-collision tip under the session: open while the session runs, it leads to the
 * collision setting with the summon screen's vehicle, account and command mode.
 */
class NBSCollisionTipFragment : BaseMvRxFragment() {

    @Suppress("UNCHECKED_CAST")
    val viewModel by lazy {
        NBSCollisionTipViewModelInitializer(this, NBSSessionViewModel::class) { NBSSessionViewModel::class.java.name }() as NBSSessionViewModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_nbs_collision_tip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading the lazy property creates the view model here instead of on the first
        // invalidate.
        viewModel
        view.findViewById<View>(R.id.nbs_collision_setting).setOnClickListener {
            // Copying all extras gives the setting screen the vehicle id, account id and polling
            // flag its view model factory reads.
            startActivity(Intent(requireContext(), NBSCollisionActivity::class.java).putExtras(requireActivity().intent))
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        requireView().visibility = if (state.isEnded) View.GONE else View.VISIBLE
    }
}

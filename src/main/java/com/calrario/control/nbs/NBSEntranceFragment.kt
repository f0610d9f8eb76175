/*
 * Collects the security code, hashes it and asks the entrance view model to activate summon on the
 * vehicle. It then draws the view model's state. While loading it shows the host activity's
 * progress dialog, and it shows any failure message. On the first session key it moves to the
 * summon screen through NBSEntranceNavigateAction, with the session's timeout.
 */
package com.calrario.control.nbs

import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.airbnb.mvrx.BaseMvRxFragment
import com.airbnb.mvrx.withState
import com.calrario.R
import com.calrario.control.action.ac.NBSActivateAction
import java.security.MessageDigest

/** Starts a summon: the security code, then the activation; a session opens the summon screen. */
class NBSEntranceFragment : BaseMvRxFragment() {

    /**
     * Missing extras become empty strings instead of null.
     */
    val vehicleId: String get() = requireActivity().intent.getStringExtra("android.intent.extra.VEHICLE_ID").orEmpty()

    val accountId: String get() = requireActivity().intent.getStringExtra("android.intent.extra.ACCOUNT_ID").orEmpty()

    val viewModel by lazy(NBSEntranceViewModelDelegate(this))

    private val navigate = NBSEntranceNavigateAction(this)

    private var navigated = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_nbs_entrance, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reading the lazy property creates the view model, and with it the subscription that
        // redraws this fragment, before any click.
        viewModel
        view.findViewById<TextView>(R.id.nbs_activate).setOnClickListener {
            val pin = view.findViewById<EditText>(R.id.nbs_pin).text.toString()
            // When ANDROID_ID is null, the literal unknown is sent as the device id.
            val deviceId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID) ?: "unknown"
            viewModel.activate(NBSActivateAction(vehicleId, accountId, sha256(pin), deviceId))
        }
    }

    override fun invalidate() = withState(viewModel) { state ->
        val activity = requireActivity() as NBSEntranceActivity
        if (state.isLoading) activity.progressDialog.show() else activity.progressDialog.dismiss()
        requireView().findViewById<TextView>(R.id.nbs_message).text = state.message
        val sessionKey = state.sessionKey
        // invalidate runs on every state change and the key stays set, so the flag keeps a later
        // redraw from navigating a second time.
        if (sessionKey != null && !navigated) {
            navigated = true
            navigate(sessionKey, state.timeoutInSecond)
        }
    }

    private fun sha256(text: String) =
        MessageDigest.getInstance("SHA-256").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}

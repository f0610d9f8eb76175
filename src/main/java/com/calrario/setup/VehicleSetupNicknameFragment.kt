/*
 * Edits the nickname. The shared VehicleSetupViewModel supplies the current value through
 * VehicleSetupNicknameObserver, and while the page is resumed the navigation bar's right action
 * saves the field.
 */
package com.calrario.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calrario.R
import com.calrario.common.showToast

/** Edits the vehicle's nickname; the navigation bar's "save" sends it. */
class VehicleSetupNicknameFragment : Fragment() {

    private val setup by lazy { ViewModelProvider(requireActivity()).get(VehicleSetupViewModel::class.java) }
    private val navi by lazy { ViewModelProvider(requireActivity()).get(VehicleSetupNaviViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vehicle_setup_nickname, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setup.nickname.observe(viewLifecycleOwner, VehicleSetupNicknameObserver(this))
    }

    override fun onResume() {
        super.onResume()
        navi.rightText.value = getString(R.string.vehicle_setup_save)
        // Set in onResume, so returning to this page takes the bar back from whichever page set it
        // last.
        navi.rightAction = { save() }
    }

    private fun save() {
        // Surrounding spaces are trimmed, so "  Blue  " is sent as "Blue".
        val nickname = requireView().findViewById<EditText>(R.id.editTextNickname).text.toString().trim()
        setup.saveNickname(nickname, {
            showToast(R.string.vehicle_setup_saved)
            // The page is left only after the server confirms; on failure it stays, with the
            // handler.
            navigatorOf().pages.pop()
        }, VehicleSetupNicknameSetErrorHandler(this))
    }
}

/*
 * Shows the observed nickname in the edit field and moves the caret to the end of the text.
 */
package com.calrario.setup

import android.widget.EditText
import androidx.lifecycle.Observer
import com.calrario.R

internal class VehicleSetupNicknameObserver(
    private val fragment: VehicleSetupNicknameFragment
): Observer<String?> {

    override fun onChanged(value: String?) {
        showNickname(value)
    }

    private fun showNickname(nickname: String?) {
        fragment.requireView().findViewById<EditText>(R.id.editTextNickname).setText(nickname)
        // A null nickname puts the caret at position 0.
        fragment.requireView().findViewById<EditText>(R.id.editTextNickname)
            .setSelection(nickname?.length ?: 0)
    }
}

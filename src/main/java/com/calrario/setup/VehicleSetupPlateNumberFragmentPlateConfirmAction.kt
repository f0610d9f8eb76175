/*
 * Asks the user to confirm the plate before saving it. The dialog message is filled from the plate
 * prefix label, the first character of the entered text and the rest of that text.
 */
package com.calrario.setup

import android.widget.EditText
import android.widget.TextView
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import com.calrario.R

internal class VehicleSetupPlateNumberFragmentPlateConfirmAction(
    private val fragment: VehicleSetupPlateNumberFragment
): () -> Unit {

    override fun invoke() {
        // The entered text must not be empty, because first() throws NoSuchElementException on an
        // empty sequence.
        CommonAlertDialog.Builder(fragment.context)
            .setMessage(fragment.getString(
                R.string.plate_number_confirm,
                fragment.requireView().findViewById<TextView>(R.id.textViewPlate).text,
                fragment.requireView().findViewById<EditText>(R.id.editTextPlate).text.first(),
                fragment.requireView().findViewById<EditText>(R.id.editTextPlate).text.subSequence(1, fragment.requireView().findViewById<EditText>(R.id.editTextPlate).text.length).toString()))
            .setNegativeListener({ dialog, _ -> dialog.dismiss() })
            .setPositiveListener({ dialog, _ ->
                fragment.requestSavePlateNumber()
                // Confirming starts the save and then closes the dialog; cancelling only closes
                // it.
                dialog.dismiss()
            })
            .create()
            .show()
    }
}

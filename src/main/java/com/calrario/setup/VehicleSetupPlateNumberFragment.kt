/*
 * Edits the plate number held by the shared VehicleSetupViewModel. The first character sits in its
 * own text view and the rest in an edit field. The navigation bar's save checks that the field is
 * not empty before running the confirm action.
 */
package com.calrario.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calrario.R
import com.calrario.common.showToast

/**
 * Edits the plate number: the province's character, then the rest; "save" asks to confirm the
 * number before sending it.
 */
class VehicleSetupPlateNumberFragment : Fragment() {

    private val setup by lazy { ViewModelProvider(requireActivity()).get(VehicleSetupViewModel::class.java) }
    private val navi by lazy { ViewModelProvider(requireActivity()).get(VehicleSetupNaviViewModel::class.java) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vehicle_setup_plate_number, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Splits only plates longer than one character: "PA1234B" gives "P" and "A1234B". A null
        // or single-character plate leaves both fields as laid out.
        setup.plateNumber.value?.takeIf { it.length > 1 }?.let {
            view.findViewById<TextView>(R.id.textViewPlate).text = it.substring(0, 1)
            view.findViewById<EditText>(R.id.editTextPlate).setText(it.substring(1))
        }
    }

    override fun onResume() {
        super.onResume()
        navi.rightText.value = getString(R.string.vehicle_setup_save)
        navi.rightAction = {
            if (requireView().findViewById<EditText>(R.id.editTextPlate).text.isEmpty()) {
                showToast(R.string.vehicle_setup_plate_empty)
            } else {
                VehicleSetupPlateNumberFragmentPlateConfirmAction(this).invoke()
            }
        }
    }

    fun requestSavePlateNumber() {
        val plate = requireView().findViewById<TextView>(R.id.textViewPlate).text.toString() +
            requireView().findViewById<EditText>(R.id.editTextPlate).text.toString().trim().uppercase()
        setup.savePlateNumber(plate, {
            showToast(R.string.vehicle_setup_saved)
            // The page pops only on success, after the shared view model has taken the server's
            // plate.
            navigatorOf().pages.pop()
        }, { VehicleSetupPlateNumberFragmentSaveErrorConsumer(this).accept(it) })
    }
}

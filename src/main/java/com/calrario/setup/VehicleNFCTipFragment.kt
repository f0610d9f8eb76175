/*
 * A dialog fragment that inflates the tip layout and gives its close button a listener built on
 * this fragment.
 */
package com.calrario.setup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.calrario.R

/** The phone NFC key's tip: how the key works; its close button dismisses it. */
class VehicleNFCTipFragment : DialogFragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_vehicle_nfc_tip, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<View>(R.id.closeButton).setOnClickListener(DismissClickListener(this))
    }
}

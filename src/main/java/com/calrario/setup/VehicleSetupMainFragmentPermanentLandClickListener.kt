/*
 * Opens the residence page when the permanent-land row is clicked, then records a trace event. The
 * event carries the page name, the row's label and the vehicle profile name.
 */
package com.calrario.setup

import android.view.View
import com.calrario.R
import com.calrario.statistics.getVehicleProfileName
import com.calrario.statistics.onNioAndMtaFragmentTraceEvent
import com.calrario.widget.VehicleSetupItemView

internal class VehicleSetupMainFragmentPermanentLandClickListener(
    private val fragment: VehicleSetupMainFragment
): (@ParameterName("view") View) -> Unit {

    override fun invoke(view: View) {

        fragment.navigatorOf().pages.push(VehicleSetupResidenceFragment.newInstance())
        val page = "carinfopage"
        // If the view or row is missing, the null-safe chain gives a null, and toString() turns it
        // into the string "null".
        val function = fragment.view?.findViewById<VehicleSetupItemView>(R.id.permanentLandItem)?.leftText.toString()
        fragment.onNioAndMtaFragmentTraceEvent("carinfopage_function_click", "page" to page, "function" to function,"vin" to fragment.vehicle.vehicleId.getVehicleProfileName())
    }
}

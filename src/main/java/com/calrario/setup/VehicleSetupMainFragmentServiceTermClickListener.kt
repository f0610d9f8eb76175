/*
 * Opens an app-specific service URI for the current vehicle when the service-term row is clicked.
 * The vehicle id is added as a query parameter.
 */
package com.calrario.setup

import android.content.Intent
import android.net.Uri
import android.view.View
import com.calrario.R
import com.calrario.statistics.getVehicleProfileName
import com.calrario.statistics.onNioAndMtaFragmentTraceEvent
import com.calrario.widget.VehicleSetupItemView

internal class VehicleSetupMainFragmentServiceTermClickListener(
    private val fragment: VehicleSetupMainFragment
): (@ParameterName("view") View) -> Unit {

    override fun invoke(view: View) {
        val intent = Intent(Intent.ACTION_VIEW,
            Uri.parse("nio://service.nrs/query")
                .buildUpon()
                .appendQueryParameter("vehicleId", fragment.vehicle.vehicleId).build())
        // If no installed activity handles the URI, nothing starts and no trace event is sent. The
        // click event is recorded only after the activity has been started.
        if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
            fragment.startActivity(intent)
            val page = "carinfopage"
            val function = fragment.view?.findViewById<VehicleSetupItemView>(R.id.serviceTerm)?.leftText.toString()
            fragment.onNioAndMtaFragmentTraceEvent("carinfopage_function_click", "page" to page, "function" to function,"vin" to fragment.vehicle.vehicleId.getVehicleProfileName())
        }
    }
}

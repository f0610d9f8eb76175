/*
 * Shows the observed residence name and shows the confirm button only once a place is chosen.
 */
package com.calrario.setup

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import cn.com.evsano.pe.data.model.Poi
import com.calrario.R

internal class VehicleSetupResidenceObserver(
    private val fragment: VehicleSetupResidenceFragment
): Observer<Poi?> {

    override fun onChanged(value: Poi?) {
        showResidence(value)
    }

    private fun showResidence(poi: Poi?) {
        fragment.requireView().findViewById<TextView>(R.id.textResidence).text = poi?.name
        // A null place clears the name and hides confirm. INVISIBLE still takes up layout space,
        // so the layout does not shift.
        fragment.requireView().findViewById<TextView>(R.id.confirm)?.visibility =
            if (poi != null) View.VISIBLE else View.INVISIBLE
    }
}

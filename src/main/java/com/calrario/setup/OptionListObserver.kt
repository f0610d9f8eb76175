/*
 * Feeds every list the observed data emits into the option fragment's adapter.
 */
package com.calrario.setup

import androidx.lifecycle.Observer

internal class OptionListObserver(
    private val fragment: VehicleSetupAuthOptionFragment
) : Observer<ArrayList<MultiItemEntity<*>>> {

    override fun onChanged(list: ArrayList<MultiItemEntity<*>>?) {
        // A null emission throws here.
        fragment.adapter.setData(list!!)
    }
}

/*
 * Feeds every list the observed data emits into the auth fragment's adapter.
 */
package com.calrario.setup

import androidx.lifecycle.Observer

internal class AuthListObserver(
    private val fragment: VehicleSetupAuthFragment
) : Observer<ArrayList<MultiItemEntity<*>>> {

    override fun onChanged(list: ArrayList<MultiItemEntity<*>>?) {
        // A null emission throws here.
        fragment.adapter.setData(list!!)
    }
}

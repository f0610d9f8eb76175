/*
 * Receives a requested swap station's info and passes it, with the station's id, to the fragment
 * that asked.
 */
package cn.com.evsano.chargingpile.ui

import androidx.lifecycle.Observer
import cn.com.evsano.chargingmap.Result
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo

/** A tapped swap station's info has come: the card shows it and follows its favourite state. */
internal class PowerCardSwapCloneListener(val parent: PowerCardFragment.Showing) : Observer<Result<PowerSwapInfo>> {
    override fun onChanged(result: Result<PowerSwapInfo>) {
        // A result without data is ignored, so the card keeps its name-only view.
        val info = result.data ?: return
        // Passes itself so showSwap can hand it on to the favourite observer.
        parent.fragment.showSwap(parent.key, info, this)
    }
}

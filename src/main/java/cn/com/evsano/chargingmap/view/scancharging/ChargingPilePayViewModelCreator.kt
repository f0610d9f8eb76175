/*
 * Supplies the payment screen's view model as a zero-argument function, so it can be passed
 * wherever a () -> ChargingPilePayViewModel factory is expected.
 */
package cn.com.evsano.chargingmap.view.scancharging

import androidx.lifecycle.ViewModelProviders
import cn.com.evsano.chargingmap.viewmodel.scancharging.ChargingPilePayViewModel

internal class ChargingPilePayViewModelCreator(private val activity: ChargingPilePayActivity) : () -> ChargingPilePayViewModel{

    override fun invoke(): ChargingPilePayViewModel {
        return createViewModel()
    }

    fun createViewModel(): ChargingPilePayViewModel {
        // The view model is scoped to the activity, so repeated calls return the same instance
        // while that activity lives.
        return ViewModelProviders.of(activity).get(ChargingPilePayViewModel::class.java)
    }

}

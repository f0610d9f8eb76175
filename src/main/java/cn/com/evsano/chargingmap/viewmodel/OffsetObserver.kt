/*
 * Forwards each offset change to the route planning filter view model shifted down by 51, e.g. 200
 * is stored as 149.
 */
package cn.com.evsano.chargingmap.viewmodel

import androidx.lifecycle.Observer

internal class OffsetObserver(private val viewModel: RoutPlanningFilterActivityViewModel) : Observer<Int> {
    override fun onChanged(t: Int?) {
        return onOffsetChanged(t)
    }

    fun onOffsetChanged(offset: Int?) {
        viewModel.adjustedOffset().value = offset!! - 51
    }
}

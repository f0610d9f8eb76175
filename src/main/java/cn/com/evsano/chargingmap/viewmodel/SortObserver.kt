/*
 * Recomputes whether the sort control shows as selected each time the sort changes.
 */
package cn.com.evsano.chargingmap.viewmodel

import androidx.lifecycle.Observer

internal class SortObserver(private val model: MapViewModel) : Observer<MapViewModel.Sort> {
    override fun onChanged(sort: MapViewModel.Sort?) {
        onSortChanged(sort)
    }

    fun onSortChanged(sort: MapViewModel.Sort?) {
        // A forced selection always wins; otherwise only PRICE or DISTANCE count, read from
        // currentSort rather than the emitted value.
        if (true == model.forceSelected().value) {
            model.sortSelected().value = true
            return
        }
        model.sortSelected().value = (model.currentSort().value == MapViewModel.Sort.PRICE || model.currentSort().value == MapViewModel.Sort.DISTANCE)

    }
}

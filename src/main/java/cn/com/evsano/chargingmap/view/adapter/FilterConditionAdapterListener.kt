/*
 * Makes the tapped sort the selected one. Every item whose sort equals it is marked and all others
 * are cleared. The external listener is then told, and the whole list is redrawn.
 */
package cn.com.evsano.chargingmap.view.adapter

import cn.com.evsano.chargingmap.view.adapter.viewholder.FilterConditionHolder
import cn.com.evsano.chargingmap.viewmodel.MapViewModel

class FilterConditionAdapterListener(private val adapter: FilterConditionAdapter) :
    FilterConditionHolder.Listener {
    override fun onSortSelected(sort: MapViewModel.Sort?) {
        for (item in adapter.datas) {
            // A null sort matches items whose sort is null, and several items with the same sort
            // all end up selected.
            if (item?.sort == sort) {
                item?.selected = true
            } else {
                item?.selected = false
            }
        }
        val listener = adapter.listener
        listener?.onSortSelected(sort)
        // The redraw comes after the flags are set, so the chips show the new selection.
        adapter.notifyDataSetChanged()
    }

}

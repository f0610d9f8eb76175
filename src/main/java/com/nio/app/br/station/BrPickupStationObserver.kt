/*
 * Applies each emitted page of pickup stations to the fragment's shared station list, adapter,
 * load-more helper and lastId, in that order, then redraws the whole list.
 */
package com.nio.app.br.station

import androidx.lifecycle.Observer
import com.nio.app.br.bean.PickupStationsBean

internal class BrPickupStationObserver(private val fragment: BrPickupStationFragment) :
        Observer<PickupStationsBean> {

    override fun onChanged(result: PickupStationsBean?) {
        handleStations(result)
    }

    private fun handleStations(result: PickupStationsBean?) {
        // A null emission is ignored, leaving the list as it was.
        if (result != null) {
            // A reset page drops earlier pages and starts the list with a total-count item built
            // from totalCount; without reset the new page is appended after the existing items.
            if (result.reset) {
                fragment.stations.clear()
                fragment.stations.add(fragment.createTotalItem(result.totalCount))
            }
            fragment.stations.addAll(result.list)

            fragment.adapter.setData(fragment.stations)
            fragment.loadMoreHelper.isValidLoadMore(result.hasMore)
            fragment.lastId = result.lastId

            fragment.adapter.notifyDataSetChanged()
            if (fragment.stations.size <= 0) {
                fragment.showEmpty()
            }
        }
    }

}

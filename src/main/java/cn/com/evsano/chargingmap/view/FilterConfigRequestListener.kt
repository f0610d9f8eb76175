/*
 * Shows filter configuration in the filter activity and falls back when it is missing. Loaded data
 * with a non-empty filter in its first entry is stored through setFilterData, passed to the filter
 * view with the current filter items, and saved by the factory. Empty results go to
 * refreshFilterView, which reuses the activity's current data or sets the loading view's status to
 * 1.
 */
package cn.com.evsano.chargingmap.view

import android.view.View
import cn.com.evsano.chargingmap.data.MapResourceFilterViewDataFactory
import cn.com.evsano.chargingmap.data.MapResourceFilterViewDataFactory.OnMapResourceFilterConfigRequestListener
import cn.com.evsano.chargingmap.data.MapresourceFilterViewData

class FilterConfigRequestListener(private val filterActivity:MapResourceFilterActivityKt) :
    OnMapResourceFilterConfigRequestListener {
    override fun refreshFilterView() {
        if (filterData(filterActivity) != null && filterData(filterActivity)!!.filter.isNotEmpty()) {
            filterView(filterActivity)?.setFilterData(
                filterData(filterActivity)!!,
                filterItems(filterActivity)?.toList()
            )
            loadingView(filterActivity)?.visibility = View.GONE
        } else {
            loadingView(filterActivity)?.setStatue(1)
        }
    }

    override fun onFilterDataLoaded(dates: MutableList<MapresourceFilterViewData>) {
        // Only the first loaded entry is used, so an empty list and an entry with an empty filter
        // both take the fallback.
        if (dates.isEmpty()||dates[0].filter.isEmpty()){
            refreshFilterView()
        }else{
            loadingView(filterActivity)?.visibility = View.GONE
            setFilterData(filterActivity,dates[0])
            filterView(filterActivity)?.setFilterData(dates[0], filterItems(filterActivity)?.toList())
            // This saves what filterData returns once setFilterData has run, not dates[0]
            // directly.
            MapResourceFilterViewDataFactory.saveFilterData(filterData(filterActivity)!!, filterActivity)
        }
    }
}

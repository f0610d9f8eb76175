/*
 * Shows the stations for a vehicle and phase as a paged RecyclerView list, headed by a TotalItem
 * row. Location permission is asked for first through BrStationFragment. startLocation then loads
 * the first page with reset, and reaching the bottom loads the next page from lastId while
 * loadMoreHelper allows it. Pages come from BrStationViewModel's stationsData, observed by
 * BrPickupStationObserver with this fragment, which has the stations list, lastId and the helper
 * at hand. A station click ends the activity with that station for a return, or opens
 * BrStationTimeActivity and passes its result on.
 */
package com.nio.app.br.station

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nio.app.br.R
import com.nio.app.br.bean.PickupStationItemBean
import com.nio.app.br.comm.adapter.BrCommAdapter
import com.nio.app.br.comm.vhm.ServicePhase
import com.nio.app.br.comm.vhp.BrTextVhProxy
import com.nio.app.br.station.time.BrStationTimeActivity

/**
 * The station list, a page at a time (the next one loads at the list's end), headed by how many
 * stations there are. A station picked is the result for a return; for a pickup its time comes next.
 */
class BrPickupStationFragment : BrStationFragment() {

    /** The list's head: how many stations there are. */
    data class TotalItem(val text: String)

    /**
     * Rows for the adapter. The type is Any so the TotalItem head and the station beans share one
     * list.
     */
    val stations = ArrayList<Any>()
    val adapter = BrCommAdapter()
    val loadMoreHelper = LoadMoreHelper()
    /**
     * The paging cursor. startLocation ignores it to ask for the first page, while the scroll
     * listener sends it for the next page.
     */
    var lastId: String? = null
    /** The city the list is limited to; all cities while null. */
    var cityCode: Int? = null
    lateinit var recyclerView: RecyclerView
    lateinit var emptyView: TextView
    private lateinit var viewModel: BrStationViewModel
    private val vehicleId get() = arguments?.getString("vehicle_id") ?: ""
    private val phase get() = arguments?.getSerializable("option_type") as? ServicePhase ?: ServicePhase.PICKUP

    /** Whether the next page may be asked for: the last one said there is more, and none is loading. */
    inner class LoadMoreHelper {
        /**
         * The setter is private, so only isValidLoadMore changes it.
         */
        var hasMore = false
            private set

        /**
         * The scroll listener passes false before each request, so hitting the end again does not
         * start a second load while one is running.
         */
        fun isValidLoadMore(valid: Boolean) {
            hasMore = valid
        }
    }

    /**
     * Returns Any so the result fits into stations next to the station beans.
     */
    fun createTotalItem(totalCount: Int): Any = TotalItem(getString(R.string.br_station_total, totalCount))

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        recyclerView = RecyclerView(inflater.context).apply { layoutManager = LinearLayoutManager(context) }
        // Hidden until showEmpty is called. No code in this class sets it back to GONE.
        emptyView = TextView(inflater.context).apply { setText(R.string.br_station_empty); visibility = View.GONE }
        return FrameLayout(inflater.context).apply {
            addView(recyclerView)
            addView(emptyView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Two row kinds: the head row as plain text, and each station as its name and address.
        adapter.addProxy(BrTextVhProxy(TotalItem::class.java, { it.text }))
        // The third lambda returns a click function for each item, so every row calls
        // onStationClick with its own station.
        adapter.addProxy(BrTextVhProxy(PickupStationItemBean::class.java, { "${it.name}\n${it.address}" }, { { onStationClick(it) } }))
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // canScrollVertically(1) is false when the list cannot move further down, that is,
                // when the last row is in view.
                if (!recyclerView.canScrollVertically(1) && loadMoreHelper.hasMore) {
                    loadMoreHelper.isValidLoadMore(false)
                    // showProgress true and reset false ask for the page after lastId, shown with
                    // the progress indicator instead of the loading page.
                    viewModel.loadStations(vehicleId, phase, cityCode, lastId, showProgress = true, reset = false)
                }
            }
        })
        viewModel = ViewModelProvider(this).get(BrStationViewModel::class.java)
        viewModel.stationsData().observe(viewLifecycleOwner, BrPickupStationObserver(this))
        // Nothing loads here. The list starts only when startLocation is called.
        requestLocationPermission()
    }

    override fun startLocation() {
        // Always the first page: a null cursor, reset, and the full loading page rather than the
        // progress indicator. cityCode is kept, so choosing a city reloads from the start.
        viewModel.loadStations(vehicleId, phase, cityCode, null, showProgress = false, reset = true)
    }

    fun selectCity(code: Int) {
        cityCode = code
        startLocation()
    }

    fun showEmpty() {
        emptyView.visibility = View.VISIBLE
    }

    private fun onStationClick(station: PickupStationItemBean) {
        // A return needs no time, so the station itself becomes the activity's result.
        if (phase == ServicePhase.RETURN) {
            activity?.setResult(Activity.RESULT_OK, Intent().putExtra("item_station", station as android.os.Parcelable))
            activity?.finish()
        } else {
            // The earliest start on offer is the first time of the first range, or 0 when the
            // station has no ranges or no times.
            val start = station.pickupRangeList?.firstOrNull()?.times?.firstOrNull()?.start ?: 0L
            // Request code 10244 is matched in onActivityResult below.
            BrStationTimeActivity.startForResult(this, phase, station, start, 10244)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10244 && resultCode == Activity.RESULT_OK) {
            // The time page's data is passed on unchanged, so the caller gets what
            // BrStationTimeActivity returned. A cancelled result leaves this page open.
            activity?.setResult(Activity.RESULT_OK, data)
            activity?.finish()
        }
    }
}

/*
 * Shows one station's pickup time ranges as tabs with one pager page each, plus a navigation icon
 * and text that open navigation. onViewCreated binds the views and scroll bar, then loadArguments
 * reads the station from the arguments, finishes the host activity when city code, start time or
 * station is missing, and passes the station's ranges to updateFragment. updateFragment rebuilds
 * fragmentList in step with rangeTimes, installs the inner adapter, tab colours and selection
 * listener, and subscribes throttled click handlers. The adapter reads both lists, so they are
 * filled before setAdapter is called.
 */
package com.nio.app.br.station.time

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import cn.com.evsano.common.base.widget.indicator.IndicatorViewPager
import cn.com.evsano.common.base.widget.indicator.OnTransitionOnlyTextListener
import cn.com.evsano.common.base.widget.indicator.ScrollBar
import cn.com.evsano.common.base.widget.indicator.ScrollIndicatorView
import com.jakewharton.rxbinding2.view.RxView
import com.nio.app.br.R
import com.nio.app.br.bean.PickupStationItemBean
import com.nio.app.br.bean.StationLocation
import com.nio.app.br.bean.StationRangeTimeBean
import com.nio.app.br.comm.vhm.ServicePhase
import com.nio.app.br.stattistics.BrAnalytics
import java.util.concurrent.TimeUnit

class BrStationTimeFragment : Fragment() {

    private lateinit var tvStationTitle: TextView
    private lateinit var tvStationName: TextView
    private lateinit var tvStationAddress: TextView
    private lateinit var ivNavigation: ImageView
    private lateinit var tvNavigation: TextView

    private lateinit var scrollIndicatorView: ScrollIndicatorView
    internal lateinit var viewPager: ViewPager
    private lateinit var indicatorViewPager: IndicatorViewPager

    private var servicePhase = ServicePhase.PICKUP
    /**
     * Zero defaults match the fallbacks passed to getInt and getLong below, and loadArguments
     * treats 0 or less as missing.
     */
    private var cityCode: Int? = 0
    private var cityName: String? = null
    private var pickUpStartTime: Long? = 0L
    private var stationItem: PickupStationItemBean? = null

    /**
     * Lists owned by this instance and read by IndicatorAdapter. Each loadArguments overwrites
     * them.
     */
    private val fragmentList = ArrayList<BrStationTimeRangeFragment>()
    private val rangeTimes = ArrayList<StationRangeTimeBean>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.br_fragment_battery_station_time, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first because updateFragment, reached from loadArguments, writes the
        // lateinit views and the indicator; the reverse order would throw
        // UninitializedPropertyAccessException.
        initView(view)
        loadArguments()
    }

    private fun initView(view: View) {
        tvStationTitle = view.findViewById(R.id.tv_station_title)
        tvStationName = view.findViewById(R.id.tv_station_name)
        tvStationAddress = view.findViewById(R.id.tv_station_address)
        ivNavigation = view.findViewById(R.id.iv_navigation)
        tvNavigation = view.findViewById(R.id.tv_navigation)

        scrollIndicatorView = view.findViewById(R.id.time_scroll_indicator_view)
        viewPager = view.findViewById(R.id.time_scroll_view_pager)

        // The bar drawn under the tabs uses br_drawable_line at the bottom and is given this
        // fragment.
        val colorBar = BrStationTimeScrollBar(
                this, context, R.drawable.br_drawable_line, ScrollBar.Gravity.BOTTOM
        )
        scrollIndicatorView.setScrollBar(colorBar)

        // Pairs the tab strip with the pager; it has no adapter until updateFragment sets one.
        indicatorViewPager = IndicatorViewPager(scrollIndicatorView, viewPager)
    }

    private fun loadArguments() {
        // Without arguments the view keeps empty texts and no tabs.
        if (arguments == null) {
            return
        }
        // The cast has no null handling, so option_type must be present as a ServicePhase or this
        // line throws.
        servicePhase = arguments!!.getSerializable("option_type") as ServicePhase
        cityCode = arguments!!.getInt("city_code", 0)
        pickUpStartTime = arguments!!.getLong("pick_up_start_time", 0)
        stationItem = arguments!!.getParcelable<PickupStationItemBean>("item_station")
        cityName = arguments!!.getString("city_name")

        // Example: with city_code absent getInt returns 0, so the check finishes the host activity
        // and no tabs are built.
        if (cityCode!! <= 0 || pickUpStartTime!! <= 0 || stationItem == null) {
            activity?.finish()
            return
        }
        // Cleared before refilling, because the list may still hold ranges from an earlier
        // view.
        rangeTimes.clear()
        stationItem?.let {
            val rangeList = it.pickupRangeList
            it.resourceId
            // A station with a null or empty range list leaves rangeTimes empty, and
            // updateFragment then returns early, so name, address and tabs stay unset.
            if (rangeList != null && !rangeList.isEmpty()) {
                rangeTimes.addAll(rangeList)
            }
            updateFragment(
                    rangeTimes,
                    it.resourceId,
                    it.location,
                    it.name,
                    it.address
            )
        }
    }

    private fun updateFragment(
            ranges: ArrayList<StationRangeTimeBean>?,
            resourceId: String?,
            location: StationLocation?,
            stationName: String?,
            address: String?
    ) {
        if (ranges == null || ranges.isEmpty()) {
            return
        }

        tvStationName.text = stationName
        tvStationAddress.text = address

        // Cleared so a repeated call keeps no pages from earlier ranges; index i here matches
        // index i in rangeTimes, which the adapter relies on.
        fragmentList.clear()
        for (i in 0 until ranges.size) {
            // Each page gets its own range plus the station's shared id, location, address and
            // name.
            val fragment = BrStationTimeRangeFragment.create(
                    ranges[i],
                    resourceId,
                    location,
                    address,
                    stationName
            )
            fragmentList.add(fragment)
        }
        // Moves the pager back to the first range before the new adapter is attached.
        viewPager.currentItem = 0

        // childFragmentManager is used because the range pages are nested inside this fragment.
        indicatorViewPager.setAdapter(IndicatorAdapter(childFragmentManager))
        indicatorViewPager.setOnTransitionListener(
                OnTransitionOnlyTextListener().setColor(
                        resources.getColor(R.color.br_category_indicator_tab_selected_color),
                        resources.getColor(R.color.br_category_indicator_tab_unselected_color)
                )
        )
        scrollIndicatorView.splitAuto = false
        scrollIndicatorView.onItemSelectListener = BrStationTimeItemSelectListener(this)

        // throttleFirst keeps the first click and drops others within one second, so a double tap
        // opens navigation once; errors go to the shared logger.
        RxView.clicks(ivNavigation).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(BrStationTimeIconClickConsumer(this, address, location, stationName), BrStationTimeErrorLogger)

        // The text link has its own throttle, so icon and text each accept one click per second
        // independently.
        RxView.clicks(tvNavigation).throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(BrStationTimeTextClickConsumer(this, address, location, stationName), BrStationTimeErrorLogger)
    }

    /**
     * Inner, so it reads this instance's lists. Both lists are filled from
     * the same ranges, so getCount matches fragmentList.
     */
    private inner class IndicatorAdapter : IndicatorViewPager.IndicatorFragmentPagerAdapter {

        constructor(fm: FragmentManager?) : super(fm)

        override fun getCount(): Int {

            return rangeTimes.size
        }

        override fun getFragmentForPage(position: Int): Fragment {

            return fragmentList[position]
        }

        override fun getViewForTab(position: Int, convertView: View?, parent: ViewGroup?): View {
            // Reuses convertView when given, otherwise inflates the tab layout, whose root must be
            // a TextView because of the cast below.
            val view = convertView ?: LayoutInflater.from(parent?.context)
                    .inflate(R.layout.br_scroll_view_indicator_tab, parent, false)
            val textView = view as TextView
            // Since getCount equals rangeTimes.size, position is already in range and the modulo
            // leaves it unchanged; with 3 ranges, position 2 reads index 2.
            textView.text = rangeTimes[position % rangeTimes.size].rangeTitle
            // Same horizontal padding on both sides and none vertically; parent must be non-null
            // here or the !! throws.
            val paddingPx = parent?.context?.resources!!.getDimensionPixelOffset(R.dimen.br_scroll_view_indicator_tv_padding)
            textView.setPadding(paddingPx, 0, paddingPx, 0)
            return view
        }

    }

    /**
     * Sends a BatteryRentClick event with the action name under action_name; nothing is sent when
     * the fragment has no context.
     */
    internal fun trackBatteryRentClick(actionName: String) {
        context?.let {
            BrAnalytics.trackEvent(it,
                    "BatteryRentClick",
                    HashMap<String, Any>().apply {
                        this["action_name"] = actionName
                    })
        }
    }

}

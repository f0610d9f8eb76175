/*
 * Shows one month's report as a two-column grid of preferences, using a view model owned by this
 * fragment and one shared with the activity. The month arrives as a millisecond timestamp in the
 * arguments, and onCreate passes it to the view model. onViewCreated captures the loading view,
 * then onActivityCreated attaches observers, starts the fetch and logs a page view. Each report is
 * turned into preferences together with the activity's current sub-route value, and an empty
 * result shows the empty-data view instead.
 */
package com.calrario.journey.report

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.common.base.views.loadingview.LoadingView
import com.calrario.R
import com.calrario.android.support.v7.preference.KPreferenceFragmentCompat
import com.calrario.statistics.getVehicleProfileName
import com.calrario.widget.ContextMenuRecyclerView
import com.nio.statistics.NioStats
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar

class MonthlyReportFragment : KPreferenceFragmentCompat() {

    companion object {
        /**
         * Stores the calendar's time in the arguments under "time_key", the same key onCreate
         * reads back.
         */
        fun newInstance(calendar: Calendar): MonthlyReportFragment {
            val fragment = MonthlyReportFragment()
            val bundle = Bundle()
            bundle.putLong("time_key", calendar.timeInMillis)
            fragment.arguments = bundle
            return fragment
        }
    }

    private val viewModel by viewModels<MonthlyReportViewModel>()
    /**
     * Scoped to the host activity, so its sub-route value is the one other fragments of that
     * activity also see.
     */
    private val acViewModel: MReportActivityViewModel by activityViewModels()

    /**
     * Assigned in onViewCreated; calling getLoadingView before that throws.
     */
    private lateinit var customLoadingView: LoadingView

    private fun showEmptyView() {
        val view = getLoadingView()
        view.setStatue(7)
        view.setNotFoundTip(view.context.getString(R.string.mr_empty_data_tip))
    }

    private fun bindViewModel() {
        // A null report and a report that builds no preferences both end in the empty view, and
        // the preferences already shown are left as they were.
        viewModel.reportLiveData.observe(viewLifecycleOwner, Observer { report ->
            val preferences = report?.let {
                viewModel.buildPreferences(it, acViewModel.subRouteLiveData.value)
            } ?: emptyList()
            if (preferences.isEmpty()) {
                showEmptyView();
                return@Observer
            }

            updatePreferences {
                this@MonthlyReportFragment.showPreferences(preferences)
            }
        })

        viewModel.errorLiveData.observe(viewLifecycleOwner, ErrorObserver(this@MonthlyReportFragment))

        // Sub-route changes go to a separate observer, so a change there does not by itself
        // rebuild preferences in the report observer above.
        acViewModel.subRouteLiveData.observe(viewLifecycleOwner, ActivityStateObserver(this@MonthlyReportFragment))

        viewModel.loadingLd.observe(viewLifecycleOwner, LoadingObserver(this))
    }

    override fun onCreateRecyclerView(
        inflater: LayoutInflater,
        parent: ViewGroup,
        savedInstanceState: Bundle?
    ): RecyclerView {
        val recyclerView = inflater.inflate(
            R.layout.preference_contextmenu_recyclerview,
            parent,
            false
        ) as ContextMenuRecyclerView
        recyclerView.setBackgroundColor(Color.WHITE)
        recyclerView.layoutManager = onCreateLayoutManager()
        recyclerView.setLoadMoreEnabled(false)
        recyclerView.setShowFinishStateInAnyCase(true)
        recyclerView.isVerticalScrollBarEnabled = false

        return recyclerView
    }

    override fun onCreateLayoutManager(): RecyclerView.LayoutManager {
        // Two spans per row; MonthlySpanSizeLookup decides which items take one span and which
        // take both.
        val layoutManager = GridLayoutManager(context, 2)
        layoutManager.spanSizeLookup = MonthlySpanSizeLookup(this)
        return layoutManager
    }

    override fun getLoadingView(): LoadingView {
        return customLoadingView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are attached before the fetch starts, so its loading and result updates reach
        // them.
        bindViewModel()
        viewModel.fetchMonthlyReport()

        //上报视图
        try {
            // Any failure while building or sending the page-view event is logged and swallowed;
            // for example, a null timestamp makes SimpleDateFormat.format throw
            // IllegalArgumentException, which lands in the catch.
            val vin = viewModel.getChosenVehicleProfile()?.vin
            val params: Map<String, String> = mapOf(
                "vin" to vin.getVehicleProfileName().orEmpty(),
                "month" to SimpleDateFormat("yyyy-MM").format(viewModel.timestamp)
            )
            NioStats.trackPageView(this, "tripreport_page", params)
        } catch (e: Throwable) {
            Timber.tag("NIO-EVENT").e(e)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KPreferenceFragmentCompat.setLayoutResource(this, R.layout.fragment_journey_monthly_report)
        // This is null when there are no arguments, and 0 when the bundle has no "time_key".
        viewModel.timestamp = arguments?.getLong("time_key")
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Removes the item decoration at index 0, so the list must already have at least one or
        // this call throws.
        getListView().removeItemDecorationAt(0)
        customLoadingView = view.findViewById(R.id.loading_view)
        // A retry from the loading view repeats the same fetch.
        customLoadingView.setRefreshListener {
            viewModel.fetchMonthlyReport()
        }
    }
}

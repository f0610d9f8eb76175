/*
 * Observers and a span lookup that tie MonthlyReportFragment's views to its LiveData. Errors and
 * loading set the loading view's status, the ranking config updates the summary title, and the
 * grid sizes each position by its preference type.
 */
package com.calrario.journey.report

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.calrario.R
import com.calrario.android.support.v7.preference.JourneyMRReasonPreference
import com.calrario.android.support.v7.preference.TitleWithOptTitlePreference
import com.calrario.apiServices.LifestyleApi

/**
 * Scoped to the fragment, so every caller gets the same ViewModel instance for that fragment.
 */
private val MonthlyReportFragment.reportViewModel
    get() = ViewModelProvider(this).get(MonthlyReportViewModel::class.java)

/** A failed load shows the retry state. */
class ErrorObserver(private val fragment: MonthlyReportFragment) : Observer<Throwable> {
    override fun onChanged(t: Throwable?) {
        fragment.getLoadingView().setStatue(3)
    }
}

/** The ranking's config arrived: the summary title gets its link (or loses it). */
class ActivityStateObserver(private val fragment: MonthlyReportFragment) : Observer<LifestyleApi.JourneyRankConfig?> {
    override fun onChanged(config: LifestyleApi.JourneyRankConfig?) {
        // If the summary preference is not on the screen yet, the config is dropped.
        val title = fragment.findPreference<TitleWithOptTitlePreference>(fragment.getString(R.string.journey_m_report_summary_key)) ?: return
        fragment.reportViewModel.updateTitlePreference(title, config)
    }
}

/** Shows the loading state while the report loads. */
class LoadingObserver(private val fragment: MonthlyReportFragment) : Observer<Boolean> {
    override fun onChanged(loading: Boolean?) {
        // False or null leave the status for other observers to set.
        if (loading == true) fragment.getLoadingView().setStatue(0)
    }
}

/** The reason cards sit two to a row; every other row takes the full width. */
class MonthlySpanSizeLookup(private val fragment: MonthlyReportFragment) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int {
        val screen = fragment.preferenceScreen
        // Positions past the screen's preference count take the full span.
        return if (position < screen.preferenceCount && screen.getPreference(position) is JourneyMRReasonPreference) 1 else 2
    }
}

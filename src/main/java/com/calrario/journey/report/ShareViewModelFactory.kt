/*
 * Builds an MRShareViewModel from the fragment's application, the report and its time in millis,
 * whatever model class is requested.
 */
package com.calrario.journey.report

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.calrario.journey.bean.MonthlyReport

class ShareViewModelFactory constructor(
    val fragment: MonthlyReportShareFragment,
    val report: MonthlyReport,
    val timeMillis: Long
) : ViewModelProvider.Factory {

    /**
     * The activity!! call throws if the fragment is detached when create runs.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return MRShareViewModel(
            fragment.activity!!.application,
            report,
            timeMillis
        ) as T
    }
}

/*
 * Hosts the report of the month named by the timestamp query parameter. The navigation bar's share
 * text swaps in the share fragment with that report.
 */
package com.calrario.journey.report

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView
import com.calrario.R
import java.util.Calendar

/**
 * The monthly report page (vehicleapp://vehicle/month_report/internal?timestamp=<millis>), which
 * [SchemeReceiverActivity] opens once the checks pass; its share button opens the share page.
 */
class MonthlyReportActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_journey_mr_share)
        // A missing or non-numeric timestamp closes the page before any view is wired.
        val time = intent.data?.getQueryParameter("timestamp")?.toLongOrNull() ?: run { finish(); return }
        findViewById<CommonNavigationBarView>(R.id.navigation_bar).apply {
            setTitle("月度报告")
            setBackListener { onBackPressed() }
            setOptText("分享")
            setOptTextListener { share(time) }
        }
        // Only on first creation: after recreation the fragment manager restores the report
        // fragment itself, and adding it again would stack a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, MonthlyReportFragment.newInstance(Calendar.getInstance().apply { timeInMillis = time }))
                .commit()
        }
    }

    /** Shares the report once it has loaded. */
    private fun share(time: Long) {
        // ViewModelProvider on the fragment returns that fragment's own report ViewModel. Before
        // the report has loaded, its value is null and the tap does nothing.
        val report = supportFragmentManager.fragments.filterIsInstance<MonthlyReportFragment>().firstOrNull()
            ?.let { ViewModelProvider(it).get(MonthlyReportViewModel::class.java).reportLiveData.value } ?: return
        // Added to the back stack so Back returns to the report.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, MonthlyReportShareFragment.newInstance(report, time))
            .addToBackStack(null)
            .commit()
    }
}

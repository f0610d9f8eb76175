/*
 * Opens the monthly report screen through its internal link after the vehicle list is loaded and
 * v1001 chosen, both awaited so the report has a vehicle. open asserts that the package manager
 * resolves the link to this one activity before building it. One month with trips is checked for
 * its ranking title, total card, trip reasons and grid span, then shared so the image is saved. A
 * month without trips must end with an empty screen and the loading view left showing to retry.
 * Teardown clears the media scanner's recorded paths and stops the server.
 */
package com.calrario.journey.report

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.widget.LinearLayout
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView
import cn.com.evsano.server.BackendServer
import com.calrario.CalrarioManager
import com.calrario.R
import com.calrario.android.support.v7.preference.JourneyMIntegratedCardPreference
import com.calrario.android.support.v7.preference.JourneyMRReasonPreference
import com.calrario.android.support.v7.preference.TitleWithOptTitlePreference
import com.calrario.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaScannerConnection
import java.util.Calendar

/** The monthly report page as the report link opens it, and its share. */
@RunWith(RobolectricTestRunner::class)
class MonthlyReportTest {

    @Before
    fun start() {
        BackendServer.start()
        // Loading must finish before chooseVehicle, which picks from that list.
        CalrarioManager.getVehicleListManager().queryVehicleList(true).blockingAwait()
        CalrarioManager.getVehicleListManager().chooseVehicle("v1001").blockingAwait()
    }

    @After
    fun stop() {
        ShadowMediaScannerConnection.reset()
        BackendServer.stop()
    }

    private fun open(year: Int, month: Int): MonthlyReportActivity {
        // clear() zeroes every field first, so the timestamp is local midnight on the 15th, well
        // inside the month; the month is Calendar's zero-based constant.
        val time = Calendar.getInstance().apply { clear(); set(year, month, 15) }.timeInMillis
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vehicleapp://vehicle/month_report/internal?timestamp=$time"))
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        // Resolution goes through the manifest's intent filters, so the test fails if the link
        // stops reaching this screen or reaches more than one.
        val found = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(intent, 0)
        assertEquals(MonthlyReportActivity::class.java.name, found.single().activityInfo.name)
        return Robolectric.buildActivity(MonthlyReportActivity::class.java, intent).setup().get()
    }

    @Test
    fun theMonthIsSummedRankedAndSavedForSharing() {
        val page = open(2026, Calendar.OCTOBER)
        val report = page.supportFragmentManager.fragments.single() as MonthlyReportFragment
        // Rows can exist before their data arrives, so the wait also requires the first row's
        // summary.
        waitFor { report.preferenceScreen.preferenceCount > 0 && report.preferenceScreen.getPreference(0).summary != null }
        val screen = report.preferenceScreen
        assertEquals("排行", (screen.getPreference(0) as TitleWithOptTitlePreference).summary)
        val card = screen.getPreference(1) as JourneyMIntegratedCardPreference
        assertEquals("总里程 180.0 km", card.title)
        assertEquals("超过 100% 的车主 · 节省 69.60 元", card.summary)
        // Only reason rows are kept, in screen order, which must match the server's ranking.
        val reasons = (0 until screen.preferenceCount).map { screen.getPreference(it) }.filterIsInstance<JourneyMRReasonPreference>()
        assertEquals(listOf("出游", "通勤"), reasons.map { it.title })
        // The first reason row is looked up by position and must take a single span.
        assertEquals(1, MonthlySpanSizeLookup(report).getSpanSize((0 until screen.preferenceCount).first { screen.getPreference(it) is JourneyMRReasonPreference }))

        // Storage permission is granted before sharing so saving does not stop at a permission
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // The navigation bar's right text opens the share fragment in place of the report; idling
        // the looper commits that transaction before single() checks it.
        page.findViewById<CommonNavigationBarView>(R.id.navigation_bar).optTextView.performClick()
        ShadowLooper.idleMainLooper()
        val share = page.supportFragmentManager.fragments.single() as MonthlyReportShareFragment
        (share.requireView() as LinearLayout).getChildAt(1).performClick()
        val panel = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow
        // The first entry in the panel's more row saves the image.
        panel.contentView.findViewById<LinearLayout>(cn.com.evsano.share.R.id.share_more_row).getChildAt(0).performClick()
        waitFor { ShadowMediaScannerConnection.getSavedPaths().size == 2 }
        // The file name ends in the year and the one-based month, so Calendar.OCTOBER (9) gives
        // 10; both recorded paths are the same image.
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().all { it.endsWith("monthly_report_202610.png") })
    }

    @Test
    fun aMonthWithoutTripsOffersARetry() {
        val report = open(2026, Calendar.SEPTEMBER).supportFragmentManager.fragments.single() as MonthlyReportFragment
        // Waiting on the loading flag lets the empty result settle before checking that nothing
        // was added.
        waitFor { !report.getLoadingView().isLoading }
        assertEquals(0, report.preferenceScreen.preferenceCount)
        assertTrue(report.getLoadingView().isShown)
    }
}

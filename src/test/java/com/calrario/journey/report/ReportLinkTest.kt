/*
 * Covers the public monthly-report link, which carries a timestamp in seconds and must resolve to
 * SchemeReceiverActivity alone. For a past month the activity looks up the vehicle, starts the
 * internal report link with the timestamp in milliseconds, and finishes after a short delay. For
 * the current month it shows a toast, finishes during setup and starts nothing.
 */
package com.calrario.journey.report

import android.content.Intent
import android.net.Uri
import cn.com.evsano.server.BackendServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/** The monthly report link, as Android hands it to the screen that declares it. */
@RunWith(RobolectricTestRunner::class)
class ReportLinkTest {

    @Before
    fun startServer() {
        BackendServer.start()
    }

    private fun open(calendar: Calendar): SchemeReceiverActivity {
        // The link takes whole seconds; integer division drops the millisecond part.
        val seconds = calendar.timeInMillis / 1000
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vehicleapp://vehicle/month_report?timestamp=$seconds"))
            .setPackage(RuntimeEnvironment.getApplication().packageName)
        val found = RuntimeEnvironment.getApplication().packageManager.queryIntentActivities(intent, 0)
        assertEquals(SchemeReceiverActivity::class.java.name, found.single().activityInfo.name)
        return Robolectric.buildActivity(SchemeReceiverActivity::class.java, intent).setup().get()
    }

    @Test
    fun pastMonthOpensTheInternalReportOnceTheVehicleIsFound() {
        // Two months before now, so it is always a past month.
        val lastMonth = Calendar.getInstance().apply { add(Calendar.MONTH, -2) }
        val activity = open(lastMonth)
        val end = System.currentTimeMillis() + 10_000
        var started: Intent? = null
        // The vehicle lookup answers asynchronously, so the main looper is pumped until something
        // is started or ten seconds pass.
        while (started == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
            started = shadowOf(activity).nextStartedActivity
        }
        // The expected internal timestamp is the seconds value times 1000, so 5432 ms becomes 5 s
        // and then 5000 ms.
        val millis = lastMonth.timeInMillis / 1000 * 1000
        assertEquals("vehicleapp://vehicle/month_report/internal?timestamp=$millis", started!!.dataString)
        // Finishing is delayed after the start, so the looper clock is advanced 600 ms before
        // checking it.
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun currentMonthHasNoReport() {
        // The current month is refused inside setup, so the toast and finish are checked without
        // waiting.
        val activity = open(Calendar.getInstance())
        assertTrue(activity.isFinishing)
        assertEquals("当前日期没有月报，请检查手机日期后查看", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}

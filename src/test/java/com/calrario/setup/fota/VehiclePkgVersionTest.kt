/*
 * Drives the package-versions screen for vehicle v1003 against BackendServer, which is started
 * before and stopped after each test. The test waits for the list fragment to show three rows and
 * then clicks them in the order note, failure, update. The second row opens a release-note dialog,
 * the third reports a failed load as a toast, and the first starts the countdown screen. Each step
 * polls with waitFor because the rows, the dialog, the toast and the started activity all appear
 * asynchronously.
 */
package com.calrario.setup.fota

import android.content.Intent
import android.view.View
import androidx.preference.Preference
import cn.com.evsano.server.BackendServer
import com.calrario.R
import com.calrario.setup.VehiclePkgVersionsListFragment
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
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** The software versions: the waiting update leads to its countdown, a version's note is shown, a missing one is told. */
@RunWith(RobolectricTestRunner::class)
class VehiclePkgVersionTest {

    @Before
    fun startServer() {
        BackendServer.start()
    }

    @After
    fun stopServer() {
        BackendServer.stop()
    }

    @Test
    fun versionsNotesAndTheUpdate() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VehiclePkgVersionActivity::class.java)
            .putExtra("android.intent.extra.VEHICLE_ID", "v1003")
        val activity = Robolectric.buildActivity(VehiclePkgVersionActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<VehiclePkgVersionsListFragment>().single()
        // The rows are the pending update first and then the two installed versions; the loading
        // bar must already be hidden once they are in.
        waitFor { fragment.preferenceScreen.preferenceCount == 3 }
        val rows = (0 until 3).map { fragment.preferenceScreen.getPreference(it) }
        assertEquals(listOf("待安装的更新：2.1.0", "NIO OS 2.0.5", "1.9.0*b12"), rows.map { it.title.toString() })
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_bar).visibility)

        // Calls the row's own click listener, as a tap would, so the fragment's handler runs
        // without a real touch.
        fun click(row: Preference) = row.onPreferenceClickListener.onPreferenceClick(row)
        click(rows[1])
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        val note = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        assertEquals("NIO OS 2.0.5", note.title.toString())
        assertTrue(note.message.toString(), note.message.toString().startsWith("发布时间：2025-10-01"))
        assertTrue(note.message.toString().endsWith("优化了能量回收；修复了已知问题"))

        // The third row's note fails to load: a toast is shown, and the loading bar is hidden
        // again after the failure as well as after success.
        click(rows[2])
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("软件信息加载失败", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, activity.findViewById<View>(R.id.loading_bar).visibility)

        click(rows[0])
        // peekNextStartedActivity leaves the intent queued, so nextStartedActivity on the next
        // line can still take it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        val countdown = shadowOf(activity).nextStartedActivity
        // the server has no countdown config for this vehicle: the bundled one's duration is used
        assertEquals(60L, countdown.getLongExtra("countdown_seconds", -1))
        assertEquals(RemoteFOTAUpdateActivity::class.java.name, countdown.component?.className)
        assertEquals("2.1.0", countdown.getStringExtra("update_version"))
    }
}

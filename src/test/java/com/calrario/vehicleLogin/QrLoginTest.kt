/*
 * Opens the car and watch QR login screens with a qr_code extra against BackendServer, which is
 * started before each test, and checks how each screen answers. The car test scans the same code
 * twice. On the first visit the buttons are enabled and confirming finishes the screen. On the
 * second the code is already spent, so the screen shows the expired toast, keeps confirm disabled
 * and closes by itself.
 */
package com.calrario.vehicleLogin

import android.content.Intent
import android.widget.TextView
import cn.com.evsano.server.BackendServer
import com.calrario.R
import com.calrario.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Logging a car or a watch in by its QR code, through the screens the manifest declares. */
@RunWith(RobolectricTestRunner::class)
class QrLoginTest {

    @Before
    fun startServer() {
        BackendServer.start()
    }

    /**
     * Builds the launch intent for either screen; the code under test reads the QR code from the
     * qr_code extra.
     */
    private fun intent(type: Class<*>, code: String) =
        Intent(RuntimeEnvironment.getApplication(), type).putExtra("qr_code", code)

    @Test
    fun carLoginIsConfirmedOnceScannedAndTheCodeIsThenSpent() {
        val activity = Robolectric.buildActivity(VehicleLoginActivity::class.java, intent(VehicleLoginActivity::class.java, "QR-CAR-1")).setup().get()
        val confirm = activity.findViewById<TextView>(R.id.btnConfirm)
        // The wait ends when the screen has enabled confirm after answering the scan; cancel is
        // expected to be enabled by then too.
        waitFor { confirm.isEnabled }
        assertTrue(activity.findViewById<TextView>(R.id.btnCancel).isEnabled)
        confirm.performClick()
        waitFor { activity.isFinishing }
        assertTrue(activity.isFinishing)

        val again = Robolectric.buildActivity(VehicleLoginActivity::class.java, intent(VehicleLoginActivity::class.java, "QR-CAR-1")).setup().get()
        // Second use of QR-CAR-1: the screen finishes without any click, and confirm was never
        // enabled.
        waitFor { again.isFinishing }
        assertEquals("二维码已失效", ShadowToast.getTextOfLatestToast())
        assertFalse(again.findViewById<TextView>(R.id.btnConfirm).isEnabled)
    }

    @Test
    fun watchLoginCancelTellsTheWatchAndCloses() {
        val activity = Robolectric.buildActivity(WatchLoginActivity::class.java,
            intent(WatchLoginActivity::class.java, "QR-WATCH-1").putExtra("source", "watch")).setup().get()
        // Cancel on the watch screen is expected to answer the watch, show the answered toast and
        // finish.
        activity.findViewById<TextView>(R.id.btnCancel).performClick()
        waitFor { activity.isFinishing }
        assertEquals(activity.getString(R.string.watch_login_answered), ShadowToast.getTextOfLatestToast())
    }
}

/*
 * Drives the remote software-update screen for a pending update of version 2.1.0 against the test
 * back end. For v1003 the screen checks the vehicle's state first. Install stays off until the
 * service rule is accepted. Installing opens a countdown fragment, and confirming it moves the
 * update on. The fotaStatus helper reads the server's record directly, so each step is checked on
 * the server as well as on screen. For the offline v1002 the screen only shows why it cannot
 * update.
 */
package com.calrario.setup.fota

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.preference.Preference
import cn.com.evsano.server.BackendServer
import com.calrario.R
import com.calrario.waitFor
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A waiting software update: the vehicle checked, the rule accepted, the countdown's "update now" confirmed on the server; an offline vehicle told why not. */
@RunWith(RobolectricTestRunner::class)
class RemoteFOTAUpdateTest {

    /**
     * Base URL of the running server with any trailing slash removed, so the paths appended to it
     * never contain a double slash.
     */
    private lateinit var base: String

    @Before
    fun startServer() {
        base = BackendServer.start().trimEnd('/')
    }

    @After
    fun stopServer() {
        BackendServer.stop()
    }

    /**
     * Fetches v1003's setup over HTTP and returns data.fota.status from the JSON, independently of
     * any screen state. A missing field makes the test fail with an exception.
     */
    private fun fotaStatus(): String {
        val body = OkHttpClient().newCall(Request.Builder().url("$base/app/api/icar/v1/vehicle/setup?vehicle_id=v1003").build())
            .execute().body()!!.string()
        return JsonParser.parseString(body).asJsonObject.getAsJsonObject("data").getAsJsonObject("fota").get("status").asString
    }

    /**
     * The update version passed in the extra is the one the countdown later shows as its title.
     */
    private fun start(vehicleId: String) = Robolectric.buildActivity(RemoteFOTAUpdateActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), RemoteFOTAUpdateActivity::class.java)
            .putExtra("android.intent.extra.VEHICLE_ID", vehicleId).putExtra("update_version", "2.1.0")).setup().get()

    @Test
    fun theVehicleIsCheckedThenTheUpdateIsShownAndInstalledNow() {
        val activity = start("v1003")
        waitFor { activity.findViewById<TextView>(R.id.fotaVehicleState)?.text?.isNotEmpty() == true }
        assertEquals("车辆状态满足更新条件", activity.findViewById<TextView>(R.id.fotaVehicleState).text.toString())
        val install = activity.findViewById<TextView>(R.id.fotaInstall)
        // Install stays disabled until the service rule row has been clicked.
        assertFalse(install.isEnabled)
        activity.findViewById<View>(R.id.fotaServiceRule).performClick()
        assertTrue(install.isEnabled)
        install.performClick()
        waitFor { activity.supportFragmentManager.fragments.any { it is RemoteFOTAUpdateCountdownFragment } }
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RemoteFOTAUpdateCountdownFragment>().single()
        val notice = fragment.preferenceScreen.findPreference<Preference>("fota_countdown_notice")!!
        waitFor { notice.title == "2.1.0" }
        assertEquals("2.1.0", notice.title)
        // No duration is known yet, so the duration row shows "--" while the server already
        // records the countdown.
        assertEquals("--", fragment.preferenceScreen.findPreference<Preference>("fota_countdown_duration")!!.summary)
        assertEquals("countdown", fotaStatus())

        val confirm = activity.findViewById<TextView>(android.R.id.button1)
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        // Confirming the countdown moves the server record from countdown to updating. The wait
        // also needs the button to be enabled again after the request.
        waitFor { fotaStatus() == "updating" && confirm.isEnabled }
        assertEquals("updating", fotaStatus())
        assertTrue(confirm.isEnabled)
    }

    @Test
    fun anOfflineVehicleIsToldWhyItCannotUpdate() {
        val activity = start("v1002")
        // For the offline v1002 the screen shows a notice instead of the update steps, saying the
        // vehicle is not online and to try again later.
        waitFor { activity.findViewById<TextView>(R.id.fotaNotice)?.text?.isNotEmpty() == true }
        assertEquals("车辆不在线，请稍后再试", activity.findViewById<TextView>(R.id.fotaNotice).text.toString())
    }
}

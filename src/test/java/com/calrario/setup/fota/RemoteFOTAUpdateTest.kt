package com.calrario.setup.fota

import android.content.Intent
import android.widget.TextView
import androidx.preference.Preference
import cn.com.evsano.server.BackendServer
import com.google.gson.JsonParser
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

/** The countdown before a waiting software update: the update shown, "update now" confirmed on the server. */
@RunWith(RobolectricTestRunner::class)
class RemoteFOTAUpdateTest {

    private lateinit var base: String

    @Before
    fun startServer() {
        base = BackendServer.start().trimEnd('/')
    }

    @After
    fun stopServer() {
        BackendServer.stop()
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
    }

    private fun fotaStatus(): String {
        val body = OkHttpClient().newCall(Request.Builder().url("$base/app/api/icar/v1/vehicle/setup?vehicle_id=v1001").build())
            .execute().body()!!.string()
        return JsonParser.parseString(body).asJsonObject.getAsJsonObject("data").getAsJsonObject("fota").get("status").asString
    }

    @Test
    fun theUpdateIsShownAndInstalledNow() {
        val intent = Intent(RuntimeEnvironment.getApplication(), RemoteFOTAUpdateActivity::class.java)
            .putExtra("android.intent.extra.VEHICLE_ID", "v1001")
        val activity = Robolectric.buildActivity(RemoteFOTAUpdateActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<RemoteFOTAUpdateCountdownFragment>().single()
        val notice = fragment.preferenceScreen.findPreference<Preference>("fota_countdown_notice")!!
        waitFor { notice.title == "2.1.0" }
        assertEquals("2.1.0", notice.title)
        assertEquals("--", fragment.preferenceScreen.findPreference<Preference>("fota_countdown_duration")!!.summary)
        assertEquals("countdown", fotaStatus())

        val confirm = activity.findViewById<TextView>(android.R.id.button1)
        assertTrue(confirm.isEnabled)
        confirm.performClick()
        waitFor { fotaStatus() == "updating" && confirm.isEnabled }
        assertEquals("updating", fotaStatus())
        assertTrue(confirm.isEnabled)
    }
}

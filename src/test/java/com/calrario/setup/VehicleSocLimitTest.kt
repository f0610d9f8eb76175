/*
 * Drives the charge limit row against the test back end. The limitRow helper opens the charge
 * limit page for a vehicle and returns its soc_limit preference once the summary has loaded. A
 * test then feeds in a new limit through the row's change listener. v1001 accepts the new limit
 * and shows it, while v1002 is offline and refuses it.
 */
package com.calrario.setup

import android.content.Intent
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import cn.com.evsano.server.BackendServer
import com.calrario.R
import com.calrario.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

/** The charge limit: a new one is set on the vehicle and shown from its status; an offline vehicle refuses it. */
@RunWith(RobolectricTestRunner::class)
class VehicleSocLimitTest {

    @Before
    fun startServer() {
        BackendServer.start()
    }

    @After
    fun stopServer() {
        BackendServer.stop()
    }

    /**
     * Waiting for a non-null summary ensures the vehicle's status has loaded before a test reads
     * the row or changes it.
     */
    private fun limitRow(vehicleId: String): Preference {
        val intent = Intent(RuntimeEnvironment.getApplication(), VehicleSocLimitActivity::class.java).putExtra("android.intent.extra.VEHICLE_ID", vehicleId)
        val activity = Robolectric.buildActivity(VehicleSocLimitActivity::class.java, intent).setup().get()
        val list = activity.supportFragmentManager.findFragmentById(R.id.socLimitContainer) as PreferenceFragmentCompat
        val row = list.findPreference<Preference>("soc_limit")!!
        waitFor { row.summary != null }
        return row
    }

    @Test
    fun aNewLimitIsSetOnTheVehicle() {
        val row = limitRow("v1001")
        // Before any limit is set, the summary shows "--".
        assertEquals("--", row.summary)
        // callChangeListener runs the row's listener with "80" as if the user had picked it; the
        // summary becomes "80%" only after the vehicle accepts.
        row.callChangeListener("80")
        waitFor { row.summary == "80%" }
        assertEquals("80%", row.summary)
    }

    @Test
    fun anOfflineVehicleRefusesTheLimit() {
        val row = limitRow("v1002")
        row.callChangeListener("90")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The refusal toast ends with the server's reason, here vehicle offline, and the summary
        // keeps its earlier "--".
        assertEquals("充电上限设置失败：vehicle offline", ShadowToast.getTextOfLatestToast())
        assertEquals("--", row.summary)
    }
}

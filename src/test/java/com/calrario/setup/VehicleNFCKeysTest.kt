/*
 * Drives the phone NFC key page against the test back end, for a vehicle that supports NFC keys
 * (v1001) and one that does not (v1002). The page has two preference lists. The switch list is
 * held by VehicleNFCFragment, and the key list is shown in its own container. The helpers find the
 * switch, lay out either list so its rows exist as views, and search dialog views for a button by
 * its text. Switching on downloads a key into the local VirtualKeyLogic store, and deleting the
 * key from the list turns the switch off again. Keys that expire in the local store are removed
 * when the page resumes.
 */
package com.calrario.setup

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.server.BackendServer
import com.calrario.R
import com.calrario.android.support.v7.preference.KPreferenceFragmentCompat
import com.calrario.android.support.v7.preference.SwitchLoadingPreferenceCompat
import com.calrario.waitFor
import com.nio.lib.unlock.tsp.VirtualKeyLogic
import com.nio.lib.unlock.tsp.data.VirtualKeyData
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/**
 * The phone NFC key page: the switch under the vehicle's instructions and the version the app must
 * reach; switched on, a key is downloaded, which the key list shows and deletes (and NFC is off);
 * a key expired on the phone is cleaned on resume; a vehicle without NFC leaves the page.
 */
@RunWith(RobolectricTestRunner::class)
class VehicleNFCKeysTest {

    @Before
    fun startServer() {
        BackendServer.start()
    }

    @After
    fun stopServer() {
        BackendServer.stop()
    }

    /**
     * Returns the activity controller rather than the activity, so a test can still drive
     * lifecycle steps such as pause and resume.
     */
    private fun start(vehicleId: String) = Robolectric.buildActivity(VehicleNFCKeysActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), VehicleNFCKeysActivity::class.java)
            .putExtra("android.intent.extra.VEHICLE_ID", vehicleId)).setup()

    private fun open(vehicleId: String): VehicleNFCKeysActivity = start(vehicleId).get()

    /**
     * Looks up the "nfc_switch" preference inside the fragment in nfcSwitchContainer; the !! fails
     * the test if that preference is missing.
     */
    private fun switchOf(activity: VehicleNFCKeysActivity) =
        (activity.supportFragmentManager.findFragmentById(R.id.nfcSwitchContainer) as VehicleNFCFragment)
            .findPreference<SwitchLoadingPreferenceCompat>("nfc_switch")!!

    /**
     * A RecyclerView only creates row views during layout. Measuring and laying it out at
     * 1080×1920 here makes getChildAt return real rows that can be clicked. This is repeated on
     * every call, so rows added or removed since the last call are picked up.
     */
    private fun list(activity: VehicleNFCKeysActivity, container: Int): RecyclerView {
        val fragment = activity.supportFragmentManager.findFragmentById(container) as KPreferenceFragmentCompat
        return fragment.listView.also {
            it.measure(0, 0)
            it.layout(0, 0, 1080, 1920)
        }
    }

    /**
     * Depth-first search through the view tree that returns the first Button whose text equals the
     * given text, or null if there is none.
     */
    private fun findButton(root: android.view.View, text: String): Button? {
        if (root is Button && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) (0 until root.childCount).forEach { i -> findButton(root.getChildAt(i), text)?.let { return it } }
        return null
    }

    @Test
    fun nfcIsSwitchedOnAndTheKeyListedAndDeleted() {
        val activity = open("v1001")
        val switch = switchOf(activity)
        val version = (activity.supportFragmentManager.findFragmentById(R.id.nfcSwitchContainer) as VehicleNFCFragment)
            .findPreference<androidx.preference.Preference>("nfc_version_update")!!
        // The instructions summary and the version row arrive from the server; both must be
        // present before they are asserted.
        waitFor { switch.summary != null && version.isVisible }
        assertEquals("开启后，手机贴近驾驶侧车门把手即可解锁，放在中控台即可启动车辆。", switch.summary)
        assertEquals("2.3.0", version.summary)
        assertFalse(switch.isChecked)
        assertEquals(0, list(activity, R.id.nfcKeysContainer).adapter!!.itemCount)

        // Child 0 of the switch list is the switch row, so clicking it asks to turn NFC on.
        list(activity, R.id.nfcSwitchContainer).getChildAt(0).performClick()
        // Runs the main-thread tasks queued by the switch, so the toast, the checked state and the
        // key list have been updated before they are checked.
        ShadowLooper.idleMainLooper()
        assertEquals("本机NFC钥匙开启成功", ShadowToast.getTextOfLatestToast())
        assertTrue(switch.isChecked)
        assertFalse(switch.isLoading)
        val rv = list(activity, R.id.nfcKeysContainer)
        assertEquals(1, rv.adapter!!.itemCount)
        val row = rv.getChildAt(0)
        val title = row.findViewById<TextView>(android.R.id.title).text.toString()
        // The downloaded key is titled after the phone, so its row title begins with Build.BRAND.
        assert(title.startsWith(android.os.Build.BRAND)) { title }

        // Clicking the key row opens a confirmation dialog. Pressing its confirm button deletes
        // the key, which also turns the switch off.
        row.performClick()
        findButton(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals("NFC钥匙已删除", ShadowToast.getTextOfLatestToast())
        assertEquals(0, list(activity, R.id.nfcKeysContainer).adapter!!.itemCount)
        assertFalse(switch.isChecked)
    }

    @Test
    fun aKeyExpiredOnThePhoneIsCleanedOnResumeAndNfcGoesOff() {
        val page = start("v1001")
        list(page.get(), R.id.nfcSwitchContainer).getChildAt(0).performClick()
        ShadowLooper.idleMainLooper()
        // The key the switch downloaded is overwritten in the local store with one whose validity
        // runs in seconds since the epoch. For example, with now = 1000 it runs from 940 to 1001,
        // so it expires at most one second from now.
        val logic = VirtualKeyLogic.get()
        val key = logic.loadAllVirtualKeys().single()
        val now = System.currentTimeMillis() / 1000
        logic.saveVirtualKey(key.authId, VirtualKeyData(VirtualKeyData.AccessInfo(key.keyId, "v1001", null, now - 60, now + 1, ""), "secret"))

        // Sleeping 2.1 s puts the clock past that expiry with margin before the page is resumed.
        Thread.sleep(2100)
        // Pausing and resuming triggers the cleanup on resume. It must come after the sleep, or
        // the key would still be valid.
        page.pause().resume()
        assertFalse(switchOf(page.get()).isChecked)
        assertTrue(logic.loadAllVirtualKeys().isEmpty())
        // the key service still lists it: deleted from the list
        list(page.get(), R.id.nfcKeysContainer).getChildAt(0).performClick()
        findButton(ShadowDialog.getLatestDialog().window!!.decorView, "确定")!!.performClick()
    }

    @Test
    fun aVehicleWithoutNfcLeavesThePage() {
        val activity = open("v1002")
        // For v1002 the page answers with a dialog instead of the switch; the test waits until
        // that dialog exists.
        waitFor { ShadowDialog.getLatestDialog() != null }
        val message = ShadowDialog.getLatestDialog().window!!.decorView
        assertTrue(findText(message, "该车辆不支持手机NFC钥匙"))
        findButton(message, "确定")!!.performClick()
        assertTrue(activity.isFinishing)
    }

    /**
     * True if any TextView in the tree shows exactly this text, searched depth-first and stopping
     * at the first match.
     */
    private fun findText(root: android.view.View, text: String): Boolean =
        (root is TextView && root.text.toString() == text) ||
            (root is android.view.ViewGroup && (0 until root.childCount).any { findText(root.getChildAt(it), text) })
}

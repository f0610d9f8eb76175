package com.calrario.key.manager

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import cn.com.evsano.server.BackendServer
import com.calrario.R
import com.calrario.waitFor
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A vehicle's digital keys through the key screen the manifest declares. */
@RunWith(RobolectricTestRunner::class)
class KeyManagerTest {

    @Before
    fun startServer() {
        BackendServer.start()
    }

    /** Clicks the key's row and the confirm dialog's positive button. */
    private fun delete(activity: VehicleKeyManagerActivity, name: String) {
        val list = activity.findViewById<LinearLayout>(R.id.key_list)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text.startsWith(name) }.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val buttons = mutableListOf<TextView>()
        fun collect(view: android.view.View) {
            if (view is android.widget.Button) buttons.add(view)
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(dialog.window!!.decorView)
        buttons.first { it.text == activity.getString(android.R.string.ok) }.performClick()
    }

    @Test
    fun keysAreListedAndDeletedButNotTheOwners() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VehicleKeyManagerActivity::class.java)
            .putExtra("android.intent.extra.VEHICLE_ID", "v1001")
        val activity = Robolectric.buildActivity(VehicleKeyManagerActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as VehicleKeyManagerFragment
        waitFor { fragment.keys.size == 3 }
        assertEquals(3, activity.findViewById<LinearLayout>(R.id.key_list).childCount)

        delete(activity, "家人钥匙")
        waitFor { fragment.keys.size == 2 }
        assertEquals(listOf("k1", "k3"), fragment.keys.map { it.keyId })

        delete(activity, "车主钥匙")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("车主钥匙不能删除", ShadowToast.getTextOfLatestToast())
        assertEquals(2, fragment.keys.size)
    }
}

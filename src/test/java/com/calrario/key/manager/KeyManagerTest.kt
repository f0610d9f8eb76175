/*
 * Exercises a vehicle's digital keys through the key screen, whose fragment must first load four
 * keys. operate clicks a key's row by name, picks an operation from the chooser dialog, then
 * presses OK in the confirmation dialog, except for setting a colour. type answers a PIN or
 * car-code prompt with its positive button. The tests delete a key and are refused for the owner's
 * key, then report lost, recover, bind and activate a card through their prompts, and colour a
 * fob.
 */
package com.calrario.key.manager

import android.content.DialogInterface
import android.content.Intent
import android.widget.EditText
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowLooper

/** A vehicle's digital keys through the key screen the manifest declares. */
@RunWith(RobolectricTestRunner::class)
class KeyManagerTest {

    @Before
    fun startServer() {
        BackendServer.start()
    }

    private fun open(): Pair<VehicleKeyManagerActivity, VehicleKeyManagerFragment> {
        val intent = Intent(RuntimeEnvironment.getApplication(), VehicleKeyManagerActivity::class.java)
            .putExtra("android.intent.extra.VEHICLE_ID", "v1001")
        val activity = Robolectric.buildActivity(VehicleKeyManagerActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as VehicleKeyManagerFragment
        // Operations below assume the full list, so open returns only after all four keys have
        // arrived.
        waitFor { fragment.keys.size == 4 }
        return activity to fragment
    }

    /** Clicks the key's row and the operation in its list; all but the colour are then confirmed. */
    private fun operate(activity: VehicleKeyManagerActivity, name: String, operation: String) {
        val list = activity.findViewById<LinearLayout>(R.id.key_list)
        (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text.startsWith(name) }.performClick()
        val chooser = shadowOf(ShadowAlertDialog.getLatestAlertDialog())
        chooser.clickOnItem(chooser.items.map { it.toString() }.indexOf(operation))
        // Setting a colour opens a colour chooser instead of a confirmation, so the caller picks
        // the colour.
        if (operation == "设置颜色") return
        // The confirmation is found as a plain dialog, so its buttons are collected by walking the
        // whole view tree and the one with the platform OK text is pressed.
        val dialog = ShadowDialog.getLatestDialog()
        val buttons = mutableListOf<TextView>()
        fun collect(view: android.view.View) {
            if (view is android.widget.Button) buttons.add(view)
            if (view is android.view.ViewGroup) (0 until view.childCount).forEach { collect(view.getChildAt(it)) }
        }
        collect(dialog.window!!.decorView)
        buttons.first { it.text == activity.getString(android.R.string.ok) }.performClick()
    }

    /** Types into the dialog asking for the PIN or the car's code, and goes on. */
    private fun type(text: String) {
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(android.R.id.edit).setText(text)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Idling lets the next prompt appear before another call to type reads the latest dialog.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun keysAreListedAndDeletedButNotTheOwners() {
        val (activity, fragment) = open()
        assertEquals(4, activity.findViewById<LinearLayout>(R.id.key_list).childCount)

        operate(activity, "家人钥匙", "删除")
        waitFor { fragment.keys.size == 3 }
        // The family key is k2; the others keep their order.
        assertEquals(listOf("k1", "k3", "k4"), fragment.keys.map { it.keyId })

        operate(activity, "车主钥匙", "删除")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("车主钥匙不能删除", ShadowToast.getTextOfLatestToast())
        // A refused delete leaves the list unchanged.
        assertEquals(3, fragment.keys.size)
    }

    @Test
    fun keysAreReportedLostRecoveredBoundActivatedAfterThePinAndAFobColoured() {
        val (activity, fragment) = open()
        fun status(id: String) = fragment.keys.first { it.keyId == id }.status

        operate(activity, "家人钥匙", "挂失")
        // A wrong PIN on report-lost only shows the error toast and changes no status.
        type("111111")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("安全码错误", ShadowToast.getTextOfLatestToast())
        // Runs the operation, answers each prompt in order with the given inputs, then waits for
        // the key's status.
        fun step(name: String, operation: String, id: String, expected: String, vararg inputs: String) {
            operate(activity, name, operation)
            inputs.forEach { type(it) }
            waitFor { status(id) == expected }
            assertEquals(expected, status(id))
        }
        step("家人钥匙", "挂失", "k2", "revoked", "135790")
        step("家人钥匙", "解除挂失", "k2", "active", "135790")
        // a card is bound by the code the car shows, then activated
        step("NFC 卡片", "绑定", "k3", "inactive", "5821", "135790")
        step("NFC 卡片", "激活", "k3", "active", "135790")

        operate(activity, "实体钥匙", "设置颜色")
        // Item 1 of the colour chooser is the colour asserted below.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1)
        waitFor { fragment.keys.first { it.keyId == "k4" }.color == "冰川白" }
        assertEquals("冰川白", fragment.keys.first { it.keyId == "k4" }.color)
    }
}

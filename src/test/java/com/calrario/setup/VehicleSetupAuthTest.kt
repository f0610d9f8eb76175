/*
 * Drives the shared users' permissions against the test back end. The setup page of v1001 lists
 * three users, and choosing one opens the permission options for that account. Toggled options are
 * saved only after a PIN is entered through the navigation bar's right button. A wrong PIN brings
 * up a dialog that leads to the PIN-change screen. That screen takes an SMS code from the server's
 * PinHandler and a new PIN. Afterwards only the new PIN saves, and a fresh options page reads the
 * saved switches back.
 */
package com.calrario.setup

import android.content.DialogInterface
import android.content.Intent
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.pinguarder.security.ui.ModifyPinActivity
import cn.com.evsano.server.BackendServer
import com.calrario.R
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Shared users: listed from the setup page; a user's permissions saved under the PIN, a wrong PIN offering to change it, and the changed PIN the one they are saved under. */
@RunWith(RobolectricTestRunner::class)
class VehicleSetupAuthTest {

    @Before
    fun startServer() {
        BackendServer.start()
    }

    @After
    fun stopServer() {
        BackendServer.stop()
    }

    /**
     * Returns the first row whose title view shows this title. Only rows that currently have views
     * are searched, and first() throws if none matches, which fails the test.
     */
    private fun row(list: RecyclerView, title: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { it.findViewById<TextView>(R.id.title)?.text == title }

    /**
     * The right navigation button opens the PIN dialog. The PIN goes into its android.R.id.edit
     * field and the positive button submits it.
     */
    private fun enterPin(activity: VehicleSetupAuthOptionActivity, pin: String) {
        activity.findViewById<TextView>(R.id.navibarRightTxt).performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.findViewById<EditText>(android.R.id.edit).setText(pin)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun aUsersPermissionsAreSavedUnderThePin() {
        val intent = Intent(RuntimeEnvironment.getApplication(), VehicleSetupActivity::class.java)
            .putExtra("android.intent.extra.VEHICLE_ID", "v1001")
        val setup = Robolectric.buildActivity(VehicleSetupActivity::class.java, intent).setup().get()
        setup.findViewById<android.view.View>(R.id.authItem).performClick()
        ShadowLooper.idleMainLooper()
        val users = setup.findViewById<RecyclerView>(R.id.list_container)
        // Waiting for the row views as well as the adapter count means all three rows exist before
        // row() searches them.
        waitFor { users.adapter?.itemCount == 3 && users.childCount == 3 }
        assertEquals("他们可以用手机钥匙使用这辆车", setup.findViewById<TextView>(R.id.authSubTitle).text.toString())
        row(users, "王芳").performClick()

        // Choosing a user starts the options page for that account, and the test builds that page
        // from the same intent.
        val next = shadowOf(setup).nextStartedActivity
        assertEquals("u2002", next.getStringExtra(VehicleSetupAuthOptionActivity.ACCOUNT_ID))
        val activity = Robolectric.buildActivity(VehicleSetupAuthOptionActivity::class.java, next).setup().get()
        val options = activity.findViewById<RecyclerView>(R.id.list_container)
        // The options page shows four rows; the test uses the unlock, remote control and charging
        // switches.
        waitFor { options.childCount == 4 }
        val unlock = row(options, "解锁车辆").findViewById<CompoundButton>(R.id.authItemSwitch)
        assertEquals(false, unlock.isChecked)
        // The switch is toggled on, but nothing is saved until a PIN is accepted.
        unlock.performClick()

        // 111111 is refused, and the refusal arrives as a CommonAlertDialog offering to change the
        // PIN.
        enterPin(activity, "111111")
        waitFor { ShadowDialog.getLatestDialog() is cn.com.evsano.common.base.dialog.CommonAlertDialog }
        val refused = ShadowDialog.getLatestDialog()
        refused.findViewById<android.view.ViewGroup>(android.R.id.content).let { content ->
            val buttons = ArrayList<android.view.View>()
            // findViewsWithText collects the views whose text matches the change-PIN label; the
            // first of them is pressed.
            content.findViewsWithText(buttons, "修改安全码", android.view.View.FIND_VIEWS_WITH_TEXT)
            buttons.first().performClick()
        }
        // the PIN changed there is the one the options are saved under
        val modify = shadowOf(activity).nextStartedActivity
        assertEquals(ModifyPinActivity::class.java.name, modify.component?.className)
        val pinScreen = Robolectric.buildActivity(ModifyPinActivity::class.java, modify).setup().get()
        // Resetting the toasts first means the wait below only sees the toast from requesting the
        // SMS code.
        ShadowToast.reset()
        pinScreen.findViewById<android.view.View>(cn.com.evsano.pinguarder.R.id.getVcodeBtn).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The verification code is the last one the test server sent, read straight from
        // PinHandler.
        pinScreen.findViewById<EditText>(cn.com.evsano.pinguarder.R.id.inputVcodeEdt).setText(cn.com.evsano.server.PinHandler.lastSmsCode())
        pinScreen.findViewById<android.view.View>(cn.com.evsano.pinguarder.R.id.nextStepBtn).performClick()
        val newPin = pinScreen.findViewById<EditText>(cn.com.evsano.pinguarder.R.id.inputViewInterface)
        waitFor { pinScreen.findViewById<android.view.View>(cn.com.evsano.pinguarder.R.id.inputPwdView).isShown }
        // The new PIN is typed twice, once for entry and once for confirmation. Idling the looper
        // in between lets the screen move to the confirmation step, and the screen finishes once
        // both match.
        newPin.setText("246802")
        ShadowLooper.idleMainLooper()
        newPin.setText("246802")
        waitFor { pinScreen.isFinishing }

        // Any PIN other than the new one is still refused.
        enterPin(activity, "135790")
        // The identity check against the earlier dialog makes sure this refusal is a new dialog
        // and not the one from before.
        waitFor { ShadowDialog.getLatestDialog() !== refused && ShadowDialog.getLatestDialog() is cn.com.evsano.common.base.dialog.CommonAlertDialog }
        ShadowToast.reset()
        // The changed PIN is accepted and the options are saved.
        enterPin(activity, "246802")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
        // saved once, the options are updated from now on, and a new visit reads them back
        unlock.performClick()
        assertTrue(row(options, "充电").findViewById<CompoundButton>(R.id.authItemSwitch).let { it.performClick(); it.isChecked })
        ShadowToast.reset()
        enterPin(activity, "246802")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
        // A page rebuilt from the same intent reloads from the server. Unlock went on, then off
        // and was saved again, remote control was never touched, and charging was switched on, so
        // the switches read false, false, true.
        val again = Robolectric.buildActivity(VehicleSetupAuthOptionActivity::class.java, next).setup().get()
        val reread = again.findViewById<RecyclerView>(R.id.list_container)
        waitFor { reread.childCount == 4 }
        assertEquals(listOf(false, false, true), listOf("解锁车辆", "远程控制", "充电").map {
            row(reread, it).findViewById<CompoundButton>(R.id.authItemSwitch).isChecked
        })
    }
}

/*
 * Drives the vehicle setup pages against the test back end, opening them through their link
 * exactly as the manifest resolves it. Each test waits for the vehicle's nickname to load, then
 * edits or reads one item. The items are the nickname, the status notification switch, the plate,
 * the machine version's update dot, the residence, and the theft-tracking and charge-limit pages.
 * Saves are confirmed by the latest toast. The toast is reset before each action, so an older
 * message is never mistaken for the new result. Some pages take the vehicle ID from an intent
 * extra that the test overrides, to reach vehicles in other states.
 */
package com.calrario.setup

import android.content.Intent
import android.widget.Button
import android.widget.EditText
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The vehicle setup pages: nickname and plate number, edited and saved on the back end. */
@RunWith(RobolectricTestRunner::class)
class VehicleSetupTest {

    /**
     * Starts the server before each test so every page load has a back end to answer it.
     */
    @Before
    fun startServer() {
        BackendServer.start()
    }

    /**
     * Resolves the link through the package manager first and asserts it lands on
     * VehicleSetupActivity, then builds the activity from that same intent. It returns only once
     * the nickname is filled in, which shows the vehicle's setup has loaded.
     */
    private fun start(vehicleId: String = "v1001"): VehicleSetupActivity {
        // as the app opens it: by its link, resolved through the manifest
        val intent = Intent(Intent.ACTION_VIEW, android.net.Uri.parse("nio://vehicle/setup?vehicle_id=$vehicleId"))
        val info = RuntimeEnvironment.getApplication().packageManager.resolveActivity(intent, 0)!!.activityInfo
        assertEquals(VehicleSetupActivity::class.java.name, info.name)
        val activity = Robolectric.buildActivity(VehicleSetupActivity::class.java, intent).setup().get()
        waitFor { activity.findViewById<TextView>(R.id.nicknameValue)?.text?.isNotEmpty() == true }
        return activity
    }

    /**
     * Shared by the nickname edits: the toast is reset before the save button is pressed, so the
     * text returned is always the reply to this save.
     */
    private fun saveAndWaitForToast(activity: VehicleSetupActivity): String? {
        ShadowToast.reset()
        activity.findViewById<TextView>(R.id.navibarRightTxt).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun nicknameIsShownEditedAndARefusedOneExplained() {
        val activity = start()
        assertEquals("小蓝", activity.findViewById<TextView>(R.id.nicknameValue).text.toString())
        activity.findViewById<android.view.View>(R.id.nicknameItem).performClick()
        ShadowLooper.idleMainLooper()
        val edit = activity.findViewById<EditText>(R.id.editTextNickname)
        assertEquals("小蓝", edit.text.toString())
        assertEquals("保存", activity.findViewById<TextView>(R.id.navibarRightTxt).text.toString())

        // A nickname of only spaces is refused with the message that nicknames must be 1 to 12
        // characters, so blank input does not count as one character.
        edit.setText("  ")
        assertEquals("昵称需为1至12个字", saveAndWaitForToast(activity))

        edit.setText("蓝色星球")
        assertEquals("已保存", saveAndWaitForToast(activity))
        ShadowLooper.idleMainLooper()
        assertEquals("蓝色星球", activity.findViewById<TextView>(R.id.nicknameValue).text.toString())
        // After a successful save the right button's text is cleared, which shows the page has
        // left editing.
        assertEquals("", activity.findViewById<TextView>(R.id.navibarRightTxt).text.toString())
    }

    @Test
    fun statusNotificationSwitchIsSavedOnTheServer() {
        val activity = start()
        val switch = activity.findViewById<com.calrario.widget.CheckableImageButton>(R.id.vehicleStatusNotifyEntrySwitch)
        assertEquals(true, switch.isChecked)
        switch.performClick()
        // The switch reflects the server's answer, so the test waits for it to turn off rather
        // than checking right after the click.
        waitFor { !switch.isChecked }
        assertEquals(false, switch.isChecked)
        // a new visit reads it back from the server
        val again = start().findViewById<com.calrario.widget.CheckableImageButton>(R.id.vehicleStatusNotifyEntrySwitch)
        assertEquals(false, again.isChecked)
    }

    @Test
    fun plateNumberIsConfirmedBeforeSavingAndChecked() {
        val activity = start()
        activity.findViewById<android.view.View>(R.id.plateItem).performClick()
        ShadowLooper.idleMainLooper()
        // The province prefix is shown apart from the editable part of the plate, which holds only
        // the rest.
        assertEquals("沪", activity.findViewById<TextView>(R.id.textViewPlate).text.toString())
        val edit = activity.findViewById<EditText>(R.id.editTextPlate)
        assertEquals("A12345", edit.text.toString())

        edit.setText("b7777")
        // Saving a plate first shows a confirmation dialog. Its text is collected from every
        // TextView in the dialog.
        activity.findViewById<TextView>(R.id.navibarRightTxt).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        val texts = mutableListOf<String>()
        fun collect(v: android.view.View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) (0 until v.childCount).forEach { collect(v.getChildAt(it)) }
        }
        collect(dialog.window!!.decorView)
        // The confirmation keeps the input as typed: prefix 沪 plus b7777 shows as 沪b 7777, with a
        // space after the first two characters.
        assert("请确认车牌号：沪b 7777" in texts) { texts.toString() }
        ShadowToast.reset()
        // Five characters after the prefix are refused on confirm as a wrong plate format.
        findButton(dialog.window!!.decorView, "确定").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("车牌号格式不正确", ShadowToast.getTextOfLatestToast())

        // Six characters, b77777, are accepted and stored upper-cased, so the plate row reads
        // 沪B77777.
        edit.setText("b77777")
        activity.findViewById<TextView>(R.id.navibarRightTxt).performClick()
        ShadowToast.reset()
        findButton(ShadowDialog.getLatestDialog().window!!.decorView, "确定").performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
        ShadowLooper.idleMainLooper()
        assertEquals("沪B77777", activity.findViewById<TextView>(R.id.plateValue).text.toString())
    }

    @Test
    fun onlyAnUpdateWaitingForChargingMarksTheMachineVersionWhichOpensTheVersions() {
        // v1003 has an update waiting for charging, so its machine version row shows the red dot
        // and can be clicked.
        val activity = start("v1003")
        val machineVersion = activity.findViewById<com.calrario.widget.VehicleSetupItemView>(R.id.vehicleMachineVersion)
        waitFor { machineVersion.findViewById<android.view.View>(R.id.setupItemRedDot).visibility == android.view.View.VISIBLE }
        assertEquals(true, machineVersion.isEnabled && machineVersion.isClickable)
        machineVersion.performClick()
        // Clicking the row opens the versions page for the same vehicle ID.
        val next = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(com.calrario.setup.fota.VehiclePkgVersionActivity::class.java.name, next.component?.className)
        assertEquals("v1003", next.getStringExtra("android.intent.extra.VEHICLE_ID"))

        // v1001 waits for no update: no dot, the row stays off, and its versions page offers none
        val upToDate = start().findViewById<com.calrario.widget.VehicleSetupItemView>(R.id.vehicleMachineVersion)
        assertEquals(android.view.View.GONE, upToDate.findViewById<android.view.View>(R.id.setupItemRedDot).visibility)
        assertEquals(false, upToDate.isEnabled)
        // Intent(next) copies the versions intent and overrides the vehicle ID with v1001, so the
        // same page shows a vehicle that has no pending update.
        val versions = Robolectric.buildActivity(com.calrario.setup.fota.VehiclePkgVersionActivity::class.java,
            Intent(next).putExtra("android.intent.extra.VEHICLE_ID", "v1001")).setup().get()
        val list = versions.supportFragmentManager.fragments.filterIsInstance<VehiclePkgVersionsListFragment>().single()
        waitFor { list.preferenceScreen.preferenceCount > 0 }
        // For v1001 only the two installed version titles are listed, and no pending one.
        assertEquals(listOf("NIO OS 2.0.5", "1.9.0*b12"),
            (0 until list.preferenceScreen.preferenceCount).map { list.preferenceScreen.getPreference(it).title.toString() })
    }

    @Test
    fun residenceIsSearchedChosenAndSaved() {
        val activity = start()
        val machineVersion = activity.findViewById<com.calrario.widget.VehicleSetupItemView>(R.id.vehicleMachineVersion)
        waitFor { activity.supportFragmentManager.fragments.isNotEmpty() }
        // v1001 has no pending update, so the dot stays gone once the page's fragments exist.
        assertEquals(android.view.View.GONE, machineVersion.findViewById<android.view.View>(R.id.setupItemRedDot).visibility)
        activity.findViewById<android.view.View>(R.id.permanentLandItem).performClick()
        ShadowLooper.idleMainLooper()
        val confirm = activity.findViewById<TextView>(R.id.confirm)
        // The confirm button stays invisible until a residence has been chosen from the results.
        assertEquals(android.view.View.INVISIBLE, confirm.visibility)
        activity.findViewById<EditText>(R.id.editTextResidence).setText("Century")
        // On the residence page the right navigation button runs the search for the typed text,
        // and the results fill residenceResults.
        activity.findViewById<TextView>(R.id.navibarRightTxt).performClick()
        val results = activity.findViewById<android.widget.LinearLayout>(R.id.residenceResults)
        waitFor { results.childCount > 0 }
        results.getChildAt(0).performClick()
        // Whichever result is chosen first fills textResidence; after saving, that same text must
        // appear on the residence row.
        val chosen = activity.findViewById<TextView>(R.id.textResidence).text.toString()
        assert(chosen.isNotEmpty())
        assertEquals(android.view.View.VISIBLE, confirm.visibility)
        ShadowToast.reset()
        confirm.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("已保存", ShadowToast.getTextOfLatestToast())
        ShadowLooper.idleMainLooper()
        val item = activity.findViewById<com.calrario.widget.VehicleSetupItemView>(R.id.permanentLandItem)
        assertEquals(chosen, item.rightText.toString())
    }

    @Test
    fun theftTrackingAndChargeLimitPagesShowTheStatusAndAFailedLoadIsRetried() {
        val activity = start()
        activity.findViewById<android.view.View>(R.id.svtItem).performClick()
        val next = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        assertEquals(VehicleSVTActivity::class.java.name, next.component!!.className)
        // The captured intent is reused with v1002, whose theft-tracking mode is on, so the status
        // line reads as switched on.
        val svt = Robolectric.buildActivity(VehicleSVTActivity::class.java, next.putExtra("android.intent.extra.VEHICLE_ID", "v1002")).setup().get()
        val loading = svt.findViewById<cn.com.evsano.common.base.views.loadingview.LoadingView>(R.id.svtLoading)
        waitFor { !loading.isLoading }
        // A successful load hides the loading view entirely.
        assertEquals(android.view.View.GONE, loading.visibility)
        assertEquals("防盗追踪模式：已开启", svt.findViewById<TextView>(R.id.svtStatus).text.toString())

        // the charge limit page: the battery now and the note's link; back leaves
        activity.findViewById<android.view.View>(R.id.socLimitItem).performClick()
        val socIntent = org.robolectric.Shadows.shadowOf(activity).nextStartedActivity
        val soc = Robolectric.buildActivity(VehicleSocLimitActivity::class.java, socIntent).setup().get()
        val socList = (soc.supportFragmentManager.findFragmentById(R.id.socLimitContainer) as androidx.preference.PreferenceFragmentCompat)
        waitFor { socList.findPreference<androidx.preference.Preference>("soc_current")?.summary != null }
        // The charge limit page shows the current battery level from the vehicle's status as a
        // percentage.
        assertEquals("76%", socList.findPreference<androidx.preference.Preference>("soc_current")!!.summary)
        soc.findViewById<android.view.View>(R.id.navibarBack).performClick()
        assert(soc.isFinishing)

        // v9999 is unknown to the server, so the load fails and the loading view stays visible.
        val unknown = Intent(RuntimeEnvironment.getApplication(), VehicleSVTActivity::class.java).putExtra("android.intent.extra.VEHICLE_ID", "v9999")
        val failed = Robolectric.buildActivity(VehicleSVTActivity::class.java, unknown).setup().get()
        val failedLoading = failed.findViewById<cn.com.evsano.common.base.views.loadingview.LoadingView>(R.id.svtLoading)
        waitFor { !failedLoading.isLoading }
        assertEquals(android.view.View.VISIBLE, failedLoading.visibility)
        // Child 1 of the loading view acts as retry. Pressing it starts loading again at once, and
        // the retry fails the same way.
        failedLoading.getChildAt(1).performClick()
        assertEquals(true, failedLoading.isLoading)
        waitFor { !failedLoading.isLoading }
        assertEquals(android.view.View.VISIBLE, failedLoading.visibility)
    }

    /**
     * Depth-first search for a Button with exactly this text. A subtree without a match throws
     * NoSuchElementException, which runCatching swallows so the loop tries the next child. A match
     * returns straight out of the function from inside the lambda. The search throws only if no
     * child matches.
     */
    private fun findButton(root: android.view.View, text: String): Button {
        if (root is Button && root.text.toString() == text) return root
        if (root is android.view.ViewGroup) {
            for (i in 0 until root.childCount) {
                runCatching { return findButton(root.getChildAt(i), text) }
            }
        }
        throw NoSuchElementException(text)
    }
}

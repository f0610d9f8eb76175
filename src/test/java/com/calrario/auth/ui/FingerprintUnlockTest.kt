/*
 * Drives the security settings screen end to end under Robolectric, with a local backend started
 * before and stopped after each test. The single test types PINs into the input, clicks the
 * fingerprint row and confirms the dialog. After each step it reads the switch, the enabled flag
 * and the key stored in user preferences. The steps must run in this order, because each one
 * starts from the state the previous one left.
 */
package com.calrario.auth.ui

import android.content.DialogInterface
import android.widget.CheckBox
import android.widget.EditText
import cn.com.evsano.server.BackendServer
import com.calrario.R
import com.calrario.common.getUserPreferences
import com.calrario.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast

/** Fingerprint unlock: the PIN, the fingerprint prompt, the key registered; off again, and on with a new key. */
@RunWith(RobolectricTestRunner::class)
class FingerprintUnlockTest {

    /**
     * The backend is started before each test and stopped after it, so the server runs only while
     * a test does.
     */
    @Before
    fun startServer() {
        BackendServer.start()
    }

    @After
    fun stopServer() {
        BackendServer.stop()
    }

    @Test
    fun theRightPinAndAFingerOpenFingerprintUnlock() {
        val activity = Robolectric.buildActivity(SecurityManagerActivity::class.java).setup().get()
        val switch = activity.findViewById<CheckBox>(R.id.fingerprint_switch)
        val row = activity.findViewById<android.view.View>(R.id.fingerprint_row)

        activity.findViewById<EditText>(R.id.security_pin_input).setText("111111")
        // The first PIN is expected to be refused, and this click is judged only by the toast text
        // that follows it.
        row.performClick()
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("安全码错误", ShadowToast.getTextOfLatestToast())

        activity.findViewById<EditText>(R.id.security_pin_input).setText("135790")
        row.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        // Pressing the dialog's positive button is what completes enabling in this test.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Both the visible switch and the stored flag must be on before going on, since they may
        // be updated at different moments.
        waitFor { switch.isChecked && SecurityManagerActivity.isFingerprintEnabled(activity) }
        assertTrue(switch.isChecked)
        assertEquals("指纹解锁已开启", ShadowToast.getTextOfLatestToast())
        // The key stored now is kept so it can be compared with the one written after re-enabling.
        val firstKey = getUserPreferences(activity).getString(SecurityManagerActivity.KEY_BIO_MD5, null)

        // Turning off is asserted right away, without waiting, so it must complete within the
        // click.
        row.performClick()
        assertFalse(switch.isChecked)
        assertFalse(SecurityManagerActivity.isFingerprintEnabled(activity))

        // opened again, the fingerprint gets a new key: it does not follow from the device
        row.performClick()
        waitFor { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true }
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { SecurityManagerActivity.isFingerprintEnabled(activity) }
        // Comparing against firstKey shows the key was rewritten rather than left over from the
        // first enabling.
        assertNotEquals(firstKey, getUserPreferences(activity).getString(SecurityManagerActivity.KEY_BIO_MD5, null))
    }
}

/*
 * Exercises the screen that authorizes another user on vehicle v1001 by mobile number, checking
 * each outcome by the toast it shows. submit types a number, waits out the button's
 * one-click-a-second guard, clicks, then pumps the main looper until a toast appears or ten
 * seconds pass. The submissions run in order on one activity: an invalid number, one already
 * authorized, one not registered, and finally a valid number whose success closes the screen.
 */
package com.calrario.auth.ui

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import cn.com.evsano.server.BackendServer
import com.calrario.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Authorizing another user on the vehicle by mobile number, through the declared screen. */
@RunWith(RobolectricTestRunner::class)
class AuthAddByPhoneTest {

    @Before
    fun startServer() {
        BackendServer.start()
    }

    private fun submit(activity: AuthAddByPhoneActivity, mobile: String, expected: String) {
        // Without the reset, the previous submission's toast would end the wait loop at once.
        ShadowToast.reset()
        activity.findViewById<EditText>(R.id.auth_add_phone)!!.setText(mobile)
        // 1100 ms is just past the one-second guard, so the click is not swallowed after the
        // previous one.
        Thread.sleep(1100) // the button takes one click a second
        activity.findViewById<TextView>(R.id.auth_add_button)!!.performClick()
        val end = System.currentTimeMillis() + 10_000
        // Each turn sleeps so the request can progress, then runs the main-looper tasks where the
        // response posts its toast; after ten seconds the loop gives up and the assertion sees
        // null.
        while (ShadowToast.getTextOfLatestToast() == null && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            ShadowLooper.idleMainLooper()
        }
        assertEquals(expected, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun userIsAddedOnceByAValidRegisteredNumber() {
        val intent = Intent(RuntimeEnvironment.getApplication(), AuthAddByPhoneActivity::class.java)
            .putExtra("android.intent.extra.VEHICLE_ID", "v1001")
        val activity = Robolectric.buildActivity(AuthAddByPhoneActivity::class.java, intent).setup().get()
        // A five-digit number is refused with the invalid-number resource string rather than a
        // server message.
        submit(activity, "12345", activity.getString(R.string.auth_add_phone_invalid))
        submit(activity, "13800000001", "已授权该用户")
        submit(activity, "13900000000", "该手机号未注册")
        // None of the failed tries closes the screen; only the successful add below does.
        assertFalse(activity.isFinishing)
        submit(activity, "13800000002", activity.getString(R.string.auth_add_done))
        assertTrue(activity.isFinishing)
    }
}

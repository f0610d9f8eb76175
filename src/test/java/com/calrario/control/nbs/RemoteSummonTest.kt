/*
 * Exercises remote summon across its screens and the repeat operator behind its polling. The
 * entrance screen takes the security code and, when it is right, starts the session screen with
 * polling on and closes itself. The session fragment sends forward and shows its status, and a
 * touch on stop halts it. The collision setting is saved as a command and returned as a result,
 * and a session that times out writes a log file. Setup clears the debuggable flag so the
 * touch-to-stop path is active, and each test destroys its activities so their view models and the
 * session timer end.
 */
package com.calrario.control.nbs

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.view.MotionEvent
import android.view.View
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import cn.com.evsano.server.BackendServer
import com.airbnb.mvrx.withState
import com.calrario.R
import com.calrario.vehicleProfile.VehicleProfileApi
import com.calrario.waitFor
import io.reactivex.Observable
import io.reactivex.functions.Function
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
import java.io.File
import java.util.concurrent.TimeUnit

/** Remote summon: activation with the security code, the session, the collision setting, the log. */
@RunWith(RobolectricTestRunner::class)
class RemoteSummonTest {

    /**
     * A getter, so every use reads the current test's application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun startServer() {
        BackendServer.start()
        // A touch stops the car only outside debug builds.
        app.applicationInfo.flags = app.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE.inv()
    }

    @After
    fun stopServer() {
        BackendServer.stop()
    }

    /**
     * Builds the session intent with vehicle and account ids, then applies the caller's block with
     * the intent as receiver to add extras.
     */
    private fun session(extra: Intent.() -> Intent) = Intent(app, NBSActivity::class.java)
        .putExtra("android.intent.extra.VEHICLE_ID", "v1001")
        .putExtra("android.intent.extra.ACCOUNT_ID", "acc-owner")
        .extra()

    @Test
    fun theRightCodeOpensTheSessionWhereATouchStopsTheCar() {
        val entranceController = Robolectric.buildActivity(NBSEntranceActivity::class.java,
            session { this }.setClass(app, NBSEntranceActivity::class.java)).setup()
        val entrance = entranceController.get()
        // single() asserts the entrance hosts exactly one fragment.
        val view = entrance.supportFragmentManager.fragments.single().requireView()
        val message = view.findViewById<TextView>(R.id.nbs_message)
        view.findViewById<EditText>(R.id.nbs_pin).setText("111111")
        view.findViewById<View>(R.id.nbs_activate).performClick()
        waitFor { message.text.isNotEmpty() }
        assertEquals("安全码错误", message.text.toString())

        view.findViewById<EditText>(R.id.nbs_pin).setText("135790")
        view.findViewById<View>(R.id.nbs_activate).performClick()
        var next: Intent? = null
        // nextStartedActivity removes the intent from the shadow's queue, so it is captured inside
        // the same call that tests it.
        waitFor { shadowOf(entrance).nextStartedActivity?.also { next = it } != null }
        assertTrue(entrance.isFinishing)
        // The entrance must hand the polling mode on to the session screen.
        assertTrue(next!!.getBooleanExtra("android.intent.extra.IS_USE_POLLING_COMMAND", false))

        val nbsController = Robolectric.buildActivity(NBSActivity::class.java, next).setup()
        val nbs = nbsController.get()
        // The session screen hosts several fragments, so the session one is picked by type.
        val sessionView = nbs.supportFragmentManager.fragments.first { it is NBSSessionFragment }.requireView()
        val status = sessionView.findViewById<TextView>(R.id.nbs_status)
        sessionView.findViewById<View>(R.id.nbs_forward).performClick()
        waitFor { status.text == "召唤中" }
        assertEquals("召唤中", status.text)
        // A single ACTION_DOWN at the origin is enough; any touch on the stop view halts the car
        // outside debug builds.
        sessionView.findViewById<View>(R.id.nbs_stop).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        waitFor { status.text == "已停止" }
        assertEquals("已停止", status.text)
        // Their view models end with them, and so does the session's timer.
        entranceController.destroy()
        nbsController.destroy()
    }

    @Test
    fun theCollisionSettingIsSentAsACommandAndAnEndedSessionSavesItsLog() {
        val nbsController = Robolectric.buildActivity(NBSActivity::class.java, session {
            // A one-second timeout lets the session expire while the test is still waiting, which
            // produces the log checked below.
            putExtra("android.intent.extra.SESSION_KEY", "k").putExtra("android.intent.extra.NBS_TIMEOUT_IN_SECOND", 1L)
                .putExtra("android.intent.extra.IS_USE_POLLING_COMMAND", true)
        }).setup()
        val nbs = nbsController.get()
        nbs.supportFragmentManager.fragments.first { it is NBSCollisionTipFragment }.requireView()
            .findViewById<View>(R.id.nbs_collision_setting).performClick()
        // The collision button starts the settings screen, and that started intent is used to
        // build it.
        val settingController = Robolectric.buildActivity(NBSCollisionActivity::class.java, shadowOf(nbs).nextStartedActivity).setup()
        val setting = settingController.get()
        setting.findViewById<CompoundButton>(R.id.nbs_side_detect).performClick()
        // withState reads the view model's state synchronously; isSet turns true once the
        // side-detect command has gone through.
        waitFor { withState(setting.viewModel) { it.isSet } == true }
        // Leaving returns RESULT_OK with the new side-detect value as an extra.
        setting.onBackPressed()
        assertEquals(Activity.RESULT_OK, shadowOf(setting).resultCode)
        assertTrue(shadowOf(setting).resultIntent.getBooleanExtra("android.intent.extra.NBS_SIDE_DETECT_ON", false))
        // Reading the vehicle config back confirms the server stored the setting, not only the
        // screen.
        assertTrue(VehicleProfileApi.getConfig("v1001").blockingFirst().data.sideDetectOn)

        val logs = File(nbs.filesDir, "nbs_log")
        // The log directory gets one file when the session ends; its text records the timeout as
        // the reason.
        waitFor { logs.listFiles()?.isNotEmpty() == true }
        assertEquals("timeout", logs.listFiles()!!.single().readText())
        assertEquals("召唤已超时", nbs.findViewById<TextView>(R.id.nbs_status).text)
        settingController.destroy()
        nbsController.destroy()
    }

    @Test
    fun theSourceIsRepeatedOnlyOnceMoreThanTheIntervalHasPassed() {
        // Each clock read takes the next value, so the first run sees 1000 then 1501 and the
        // second sees 2000 then 2500.
        val times = ArrayDeque(listOf(1000L, 1501L, 2000L, 2500L))
        val seen = mutableListOf<Long>()
        val values = ObservableRepeatWhen(Observable.just(1), Function<Observable<Any>, Observable<Any>> { it }, 500, TimeUnit.MILLISECONDS,
            { times.removeFirst() }, object : ObservableRepeatWhen.IntervalListener {
                // Elapsed is recorded positive when the interval was exceeded and negative when it
                // was not, so one list shows which branch ran.
                override fun onIntervalExceeded(elapsed: Long, currentTime: Long, beginTime: Long) { seen += elapsed }
                override fun onIntervalNotExceeded(elapsed: Long, currentTime: Long, beginTime: Long) { seen += -elapsed }
            }).test().values()
        assertEquals(listOf(1, 1), values)
        // 1501 − 1000 = 501 exceeds 500, so the source repeats; 2500 − 2000 = 500 does not, so it
        // stops after two values, and an elapsed time equal to the interval counts as not
        // exceeded.
        assertEquals(listOf(501L, -500L), seen)
    }
}

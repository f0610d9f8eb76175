/*
 * Checks two screens under Robolectric: the appointment payment screen and the permission screen's
 * privacy rule entry. The payment screen is opened two ways, through its start helper from a host
 * activity and by a deep link whose query carries the order. setUp points RxJava's io and Android
 * main-thread schedulers at trampoline so subscribed work runs on the calling thread, then starts
 * BackendServer. tearDown stops the server before it resets both plugin hooks, so every test
 * begins with fresh hooks.
 */
package com.pelvilio.life;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import cn.com.evsano.server.BackendServer;

import com.nio.paymentv2.ui.fragment.SinglePayFragment;
import com.pelvilio.life.activity.AppointmentPayActivity;
import com.pelvilio.life.activity.PermissionManagerActivity;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/** The life service's appointment payment and privacy rule. */
@RunWith(RobolectricTestRunner.class)
public class LifeJobsTest {

    @Before
    public void setUp() throws Exception {
        // Trampoline runs each scheduled task on the thread that schedules it, so no io pool
        // thread outlives a test.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        // The server is started only after both scheduler hooks are in place.
        BackendServer.start();
    }

    @After
    public void tearDown() throws Exception {
        BackendServer.stop();
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    @Test
    public void appointmentPayShowsThePayPanelAndBackReturnsCancelWithTheChannel() throws InterruptedException {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The helper launches the screen for a result from host, and the next two checks show that
        // request code 9 and the payOrderNo argument reach the started intent unchanged.
        AppointmentPayActivity.start(host, "M1001", "PO20261201001", 9);
        ShadowActivity.IntentForResult started = shadowOf(host).getNextStartedActivityForResult();
        assertEquals(9, started.requestCode);
        assertEquals("PO20261201001", started.intent.getStringExtra("payOrderNo"));

        // by deep link: the query's values are read when the extras lack the order
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse(
                "nio://life/pay_appointment?merchantNo=M1001&payOrderNo=PO20261201001&channel=life&idInChannel=A7"));
        AppointmentPayActivity screen = Robolectric.buildActivity(AppointmentPayActivity.class, link).setup().get();
        // the pay service answers on its own thread
        for (int i = 0; i < 300 && screen.getSupportFragmentManager().getFragments().isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        // If polling ran out with no fragment attached, this lookup gives null and the instanceof
        // check below fails.
        Fragment panel = screen.getSupportFragmentManager().findFragmentById(cn.com.evsano.account.R.id.appointment_container);
        assertTrue(panel instanceof SinglePayFragment);

        // A back press ends the screen with RESULT_OK, not RESULT_CANCELED. The cancel is carried
        // in the "result" extra next to the channel and idInChannel values taken from the link's
        // query.
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("cancel", result.getStringExtra("result"));
        assertEquals("life", result.getStringExtra("channel"));
        assertEquals("A7", result.getStringExtra("idInChannel"));
    }

    @Test
    public void privacyRuleOpensTheRuleDialog() {
        PermissionManagerActivity screen = Robolectric.buildActivity(PermissionManagerActivity.class).setup().get();
        // No looper is idled after the click, so the dialog must be created and shown inside the
        // click handler itself.
        screen.findViewById(cn.com.evsano.account.R.id.layout_privacy_rule).performClick();
        assertNotNull(screen.getRuleDialog());
        assertTrue(screen.getRuleDialog().isShowing());
    }
}

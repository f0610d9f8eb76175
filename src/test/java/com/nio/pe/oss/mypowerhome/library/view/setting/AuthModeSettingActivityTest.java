/*
 * Drives the auth-mode page under Robolectric against an in-process back end that is started
 * before each test and stopped after it. Each test builds a charger and lets the page's own
 * startForResult helper compose the launch intent from a plain caller activity. It then builds the
 * page from that intent and idles the main looper so the page's startup work has run. The page's
 * back-end answers arrive asynchronously, so assertions on them go through waitFor, which keeps
 * draining the main looper until the condition holds or ten seconds pass.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;

import cn.com.evsano.server.BackendServer;

import com.nio.pe.oss.mypowerhome.library.R;
import com.nio.pe.oss.mypowerhome.library.model.ConnectionType;
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

/**
 * The auth-mode page: switching a charger to plug and charge goes through the back end and is
 * handed back to the caller; pairing a charger that another phone holds is refused with the
 * server's reason.
 */
@RunWith(RobolectricTestRunner.class)
public class AuthModeSettingActivityTest {

    /**
     * Every test talks to the back end, so it must be running before the page is built.
     */
    @Before
    public void startServer() throws Exception {
        BackendServer.start();
    }

    /**
     * Paired with startServer, so each test gets its own start and stop of the server.
     */
    @After
    public void stopServer() throws Exception {
        BackendServer.stop();
    }

    /**
     * Polls the condition and idles the main looper between checks so that posted callbacks run.
     * After 10000 ms it stops polling, and the final assertTrue fails the test instead of
     * returning quietly. For example, a condition that turns true after three rounds returns after
     * about 60 ms.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            // The sleep gives work on other threads, such as the network call, time to progress
            // before the next idle.
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * The intent is taken from getNextStartedActivityForResult, so it carries exactly the extras
     * startForResult puts in. The caller passes request code 100.
     */
    private static AuthModeSettingActivity open(String pilId, boolean autoAuth) {
        PrivateACPowerCharger charger = new PrivateACPowerCharger();
        charger.setPilId(pilId);
        charger.setClientId("this-phone");
        charger.setAutoAuth(autoAuth);
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        AuthModeSettingActivity.Companion.startForResult(caller, charger, ConnectionType.BLUETOOTH, 100);
        Intent intent = shadowOf(caller).getNextStartedActivityForResult().intent;
        AuthModeSettingActivity activity = Robolectric.buildActivity(AuthModeSettingActivity.class, intent).setup().get();
        // Idling runs the page's posted startup work before the test reads its views.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void switchToPlugAndChargeIsSavedAndHandedBack() throws Exception {
        // autoAuth true makes the page start with the auto-auth check showing.
        AuthModeSettingActivity activity = open("PIL-1001", true);
        View autoCheck = activity.findViewById(R.id.auto_auth_check);
        View plugCheck = activity.findViewById(R.id.plug_and_charge_check);
        assertEquals(View.VISIBLE, autoCheck.getVisibility());

        // The click starts the back-end save, and the check mark moves only after the save
        // returns, hence waitFor.
        activity.findViewById(R.id.plug_and_charge_row).performClick();
        waitFor(() -> plugCheck.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, autoCheck.getVisibility());
        // The result is RESULT_OK with the updated charger in EXTRA_CHARGER, so the caller reads
        // autoAuth as false.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        PrivateACPowerCharger back = (PrivateACPowerCharger) shadowOf(activity).getResultIntent()
                .getSerializableExtra(AuthModeSettingActivity.EXTRA_CHARGER);
        assertEquals(Boolean.FALSE, back.getAutoAuth());
    }

    @Test
    public void pairingAChargerHeldByAnotherPhoneIsRefused() throws Exception {
        AuthModeSettingActivity activity = open("PIL-1002", false);
        View pair = activity.findViewById(R.id.pair_button);
        pair.performClick();
        // The toast appears only after the server answers, so the test waits for any toast text
        // before comparing it with the server's reason.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("家充桩已与其他手机配对", ShadowToast.getTextOfLatestToast());
    }
}

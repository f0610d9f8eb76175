/*
 * Runs the more-settings page in Robolectric against a BackendServer started and stopped around
 * each test. open builds the page from an ONLINE PrivateACPowerCharger with a chosen device id,
 * software version and direct-connection flag; press toggles a switch as a touch would, and
 * waitFor idles the main looper until a back-end answer has reached the views. The Bluetooth test
 * instead opens the page by link after the Bluetooth page has linked a ChargerInReach, so its rows
 * talk to that device.
 */
package com.nio.pe.oss.mypowerhome.library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import cn.com.evsano.common.base.dialog.CommonAlertDialog;
import cn.com.evsano.server.BackendServer;

import com.nio.pe.oss.mypowerhome.library.R;
import com.nio.pe.oss.mypowerhome.library.model.ConnectionType;
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger;
import com.nio.pe.oss.mypowerhome.library.view.setting.AuthModeSettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/**
 * More settings: active vehicle identification needs charger software 2.0.0 or later and is saved
 * by the back end (a refusal puts the switch back); the auth-mode row needs a direct connection; over
 * Bluetooth, with the charger linked by its Bluetooth page, the version row shows the charger's
 * version and the reservation row sends the chosen window to the charger, which takes it.
 */
@RunWith(RobolectricTestRunner.class)
public class MoreSettingActivityTest {

    @Before
    public void startServer() throws Exception {
        BackendServer.start();
    }

    @After
    public void stopServer() throws Exception {
        BackendServer.stop();
    }

    /**
     * Polls for up to 10 s of wall-clock time, idling the main looper every 20 ms, then fails if
     * the condition is still false.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Idles once after setup so work the page posts on creation has run before the test touches
     * it.
     */
    private static MoreSettingActivity open(String deviceId, String version, boolean direct) {
        PrivateACPowerCharger charger = new PrivateACPowerCharger();
        charger.setPilId("PIL-1001");
        charger.setDeviceId(deviceId);
        charger.setChargerNo("HC1001");
        charger.setSoftwareVersion(version);
        charger.setDirectConnected(direct);
        Intent intent = new Intent().putExtra(MoreSettingActivity.EXTRA_CHARGER, charger)
                .putExtra(MoreSettingActivity.EXTRA_CONNECTION_TYPE, ConnectionType.ONLINE);
        MoreSettingActivity activity = Robolectric.buildActivity(MoreSettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Holds the pressed state across the click, as a real touch does, and clears it after.
     */
    private static void press(SwitchCompat view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    @Test
    public void vehicleIdentificationNeedsVersionAndServer() throws Exception {
        // 1.9.3 is below 2.0.0, so the switch stays off and an alert dialog shows.
        MoreSettingActivity old = open("DEV-1001", "1.9.3", true);
        SwitchCompat oldSwitch = old.findViewById(R.id.switch_vehicle_identification);
        press(oldSwitch);
        assertFalse(oldSwitch.isChecked());
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonAlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // At 2.1.0 the switch turns on at once with a progress dialog, and stays on once the back
        // end has saved it.
        MoreSettingActivity current = open("DEV-1001", "2.1.0", true);
        SwitchCompat on = current.findViewById(R.id.switch_vehicle_identification);
        press(on);
        assertTrue(on.isChecked());
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(on.isChecked());

        // DEV-9999 is a device the back end refuses, so the switch goes back off and a failure
        // toast shows.
        MoreSettingActivity unknown = open("DEV-9999", "2.1.0", true);
        SwitchCompat refused = unknown.findViewById(R.id.switch_vehicle_identification);
        press(refused);
        waitFor(() -> !refused.isChecked());
        assertEquals("设置失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void authModeRowNeedsDirectConnection() {
        // Without a direct connection the row only toasts and starts no activity.
        MoreSettingActivity notDirect = open("DEV-1001", "2.1.0", false);
        notDirect.findViewById(R.id.auth_mode_row).performClick();
        assertEquals("需先完成家充桩直连才可操作", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(notDirect).getNextStartedActivity());

        // With one, the row opens AuthModeSettingActivity.
        MoreSettingActivity direct = open("DEV-1001", "2.1.0", true);
        direct.findViewById(R.id.auth_mode_row).performClick();
        assertEquals(AuthModeSettingActivity.class.getName(),
                shadowOf(direct).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bluetoothRowsReachTheChargerItsPageLinked() {
        // Fresh install: the Bluetooth charger page links to the charger its link names.
        ChargerInReach linked = new ChargerInReach("HC-Garage");
        // deviceName matches the name ChargerInReach was given, so the Bluetooth page links to
        // that device.
        String charger = "{\"pilId\":\"PIL-1003\",\"deviceName\":\"HC-Garage\",\"model\":\"GROOT\"}";
        // Opening the Bluetooth page first is what links the charger; answerScan then completes
        // that link.
        Robolectric.buildActivity(BlueToothChargerActivity.class, ChargerInReach.link("bluetooth", charger, "")).setup();
        linked.answerScan();
        try {
            // The extra query parameters open the page in Bluetooth mode with auto authorisation.
            MoreSettingActivity page = Robolectric.buildActivity(MoreSettingActivity.class,
                    ChargerInReach.link("more_setting", charger, "&connectionType=BLUETOOTH&authMode=AUTO")).setup().get();
            // Ten simulated seconds let the page ask the charger for its version, shown as 2.1.0.
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
            assertEquals("2.1.0", ((TextView) page.findViewById(R.id.software_version)).getText().toString());
            page.findViewById(R.id.reservation_row).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            // Picks the window 22:30 to 06:00 and ticks reservation_stop before confirming; the
            // status line then shows the window the charger accepted.
            TimePicker start = dialog.findViewById(R.id.reservation_start);
            start.setHour(22);
            start.setMinute(30);
            TimePicker end = dialog.findViewById(R.id.reservation_end);
            end.setHour(6);
            end.setMinute(0);
            dialog.findViewById(R.id.reservation_stop).performClick();
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("已预约 22:30-06:00", ((TextView) page.findViewById(R.id.reservation_status)).getText().toString());
        } finally {
            // Disconnects even if an assertion fails, so the link does not carry into other tests.
            linked.leave();
        }
    }
}

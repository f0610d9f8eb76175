package com.nio.pe.oss.mypowerhome.library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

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

import java.util.function.BooleanSupplier;

/**
 * More settings: active vehicle identification needs charger software 2.0.0 or later and is saved
 * by the back end (a refusal puts the switch back); the auth-mode row needs a direct connection.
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

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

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

    private static void press(SwitchCompat view) {
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    @Test
    public void vehicleIdentificationNeedsVersionAndServer() throws Exception {
        MoreSettingActivity old = open("DEV-1001", "1.9.3", true);
        SwitchCompat oldSwitch = old.findViewById(R.id.switch_vehicle_identification);
        press(oldSwitch);
        assertFalse(oldSwitch.isChecked());
        assertTrue(ShadowDialog.getLatestDialog() instanceof CommonAlertDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        MoreSettingActivity current = open("DEV-1001", "2.1.0", true);
        SwitchCompat on = current.findViewById(R.id.switch_vehicle_identification);
        press(on);
        assertTrue(on.isChecked());
        assertTrue(ShadowDialog.getLatestDialog() instanceof android.app.ProgressDialog);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue(on.isChecked());

        MoreSettingActivity unknown = open("DEV-9999", "2.1.0", true);
        SwitchCompat refused = unknown.findViewById(R.id.switch_vehicle_identification);
        press(refused);
        waitFor(() -> !refused.isChecked());
        assertEquals("设置失败，请稍后重试", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void authModeRowNeedsDirectConnection() {
        MoreSettingActivity notDirect = open("DEV-1001", "2.1.0", false);
        notDirect.findViewById(R.id.auth_mode_row).performClick();
        assertEquals("需先完成家充桩直连才可操作", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(notDirect).getNextStartedActivity());

        MoreSettingActivity direct = open("DEV-1001", "2.1.0", true);
        direct.findViewById(R.id.auth_mode_row).performClick();
        assertEquals(AuthModeSettingActivity.class.getName(),
                shadowOf(direct).getNextStartedActivity().getComponent().getClassName());
    }
}

/*
 * Opens the settings activity with a Bluetooth connection type and checks that it hosts the
 * Bluetooth fragment in its content container. It also checks that the loading view is hidden and
 * that the charger's name and power state are shown. It then turns the power switch off and
 * expects it back on after one idle, since no charger confirms the change. Finally it clicks the
 * cover-control row and the auth row, and checks the activity each one launched through the
 * shadow's started-activity queues. findSwitch and findText search the view tree depth first.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;

import com.nio.pe.oss.mypowerhome.library.R;
import com.nio.pe.oss.mypowerhome.library.model.ConnectionType;
import com.nio.pe.oss.mypowerhome.library.model.PowerHomeModel;
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * The Bluetooth settings page: it shows the charger and its power switch; a power change the
 * charger does not confirm (none is in reach) puts the switch back; the rows open cover control
 * and the auth mode page.
 */
@RunWith(RobolectricTestRunner.class)
public class PowerCaptainSettingBlueToothFragmentTest {

    @Test
    public void showsChargerRevertsUnconfirmedPowerAndOpensRows() {
        PrivateACPowerCharger charger = new PrivateACPowerCharger();
        charger.setPilId("PIL-1001");
        charger.setDeviceName("HC-Garage");
        charger.setModel(PowerHomeModel.GROOT);
        charger.setPowerOn(true);
        Intent intent = new Intent().putExtra(PowerCaptainSettingActivity.EXTRA_CHARGER, charger)
                .putExtra(PowerCaptainSettingActivity.EXTRA_CONNECTION_TYPE, ConnectionType.BLUETOOTH);
        PowerCaptainSettingActivity activity = Robolectric.buildActivity(PowerCaptainSettingActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment sits directly in android.R.id.content, so it is looked up there rather than
        // under a layout id.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        assertTrue(fragment instanceof PowerCaptainSettingBlueToothFragment);
        View root = fragment.requireView();

        assertEquals(View.GONE, root.findViewById(R.id.loading).getVisibility());
        // No id is used for the switch, so the first SwitchCompat in tree order is taken as the
        // power switch.
        SwitchCompat power = findSwitch(root);
        assertTrue(power.isChecked());
        assertTrue(containsText(root, "HC-Garage"));

        // setChecked fires the switch's change handling. The revert to checked happens only once
        // the posted work runs during the idle.
        power.setChecked(false);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(power.isChecked());

        ShadowActivity shadow = shadowOf(activity);
        ((View) findText(root, activity.getString(R.string.mypowerhome_cover_control)).getParent()).performClick();
        assertEquals(VehicleChargingCoverControlActivity.class.getName(),
                shadow.getNextStartedActivity().getComponent().getClassName());
        root.findViewById(R.id.bluetooth_auth).performClick();
        ShadowActivity.IntentForResult auth = shadow.getNextStartedActivityForResult();
        assertEquals(AuthModeSettingActivity.class.getName(), auth.intent.getComponent().getClassName());
        // The auth page is started for a result with request code 100, the same code
        // AuthModeSettingActivityTest passes to startForResult.
        assertEquals(100, auth.requestCode);
    }

    /**
     * Pre-order search: returns the view itself if it is a SwitchCompat. Otherwise it returns the
     * first match among the children in index order, or null when the subtree has none.
     */
    private static SwitchCompat findSwitch(View view) {
        if (view instanceof SwitchCompat) {
            return (SwitchCompat) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SwitchCompat found = findSwitch(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean containsText(View view, String text) {
        return findText(view, text) != null;
    }

    /**
     * Matches the exact full text, so a label with extra characters is not found. It uses the same
     * depth-first order as findSwitch and returns null when nothing matches.
     */
    private static TextView findText(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}

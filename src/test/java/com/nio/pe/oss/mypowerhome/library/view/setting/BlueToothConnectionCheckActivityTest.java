/*
 * Tests the Bluetooth check screens under Robolectric. Each test builds an activity with a charger
 * in its intent, idles the main looper so posted work runs, and reads the text of the step views.
 * The precondition test stores nothing for its charger, while the other two first store a
 * Bluetooth name and address under the charger's id. The last test also enables the adapter and
 * bonds the device at that address, then fails the GATT connection by calling its callback
 * directly.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.nio.pe.oss.mypowerhome.library.R;
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger;
import com.nio.pe.oss.mypowerhome.library.model.bluetooth.BlueToothInfo;
import com.nio.pe.oss.mypowerhome.library.util.PersistenceManager;
import com.nio.pe.oss.mypowerhome.library.view.BlueToothConditionCheckActivity;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The Bluetooth checks: a charger with no stored Bluetooth identity fails the precondition; one
 * that cannot be reached, or whose link fails, fails the connect step, and its communication
 * check never passes.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueToothConnectionCheckActivityTest {

    /**
     * Builds a charger that carries only its id, matching the id the tests store Bluetooth info
     * under.
     */
    private static PrivateACPowerCharger charger(String pilId) {
        PrivateACPowerCharger charger = new PrivateACPowerCharger();
        charger.setPilId(pilId);
        return charger;
    }

    @Test
    public void chargerWithoutIdentityFailsPrecondition() {
        // Nothing is saved for PIL-NEW in this test, so the precondition step must fail and the
        // connect step must keep its waiting text.
        Intent intent = new Intent().putExtra(BlueToothConnectionCheckActivity.EXTRA_CHARGER, charger("PIL-NEW"));
        BlueToothConnectionCheckActivity activity = Robolectric.buildActivity(BlueToothConnectionCheckActivity.class, intent).setup().get();
        // Runs the work the activity posted during setup, so the step texts are final before they
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("检查条件：未通过", ((TextView) activity.findViewById(R.id.precondition_step)).getText().toString());
        assertEquals("连接桩蓝牙：等待", ((TextView) activity.findViewById(R.id.connect_step)).getText().toString());
    }

    @Test
    public void unreachableChargerFailsConditionCheck() {
        // Info is saved here, but unlike the next test the adapter is not enabled and no device is
        // bonded, so the connect step must fail and the check step must stay waiting.
        new PersistenceManager(RuntimeEnvironment.getApplication())
                .saveBlueToothInfo("PIL-1001", new BlueToothInfo("HC-1001", "00:11:22:33:44:55"));
        Intent intent = new Intent().putExtra(BlueToothConditionCheckActivity.EXTRA_CHARGER, charger("PIL-1001"));
        BlueToothConditionCheckActivity activity = Robolectric.buildActivity(BlueToothConditionCheckActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("蓝牙连接：未通过", ((TextView) activity.findViewById(R.id.connect_step)).getText().toString());
        assertEquals("通信检查：等待", ((TextView) activity.findViewById(R.id.check_step)).getText().toString());

    }

    @Test
    public void chargerWhoseLinkFailsFailsConditionCheck() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // The adapter is enabled and the device at the stored address is bonded, so the activity
        // gets as far as the checking state and opens a GATT link.
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        new PersistenceManager(RuntimeEnvironment.getApplication())
                .saveBlueToothInfo("PIL-1001", new BlueToothInfo("HC-1001", "00:11:22:33:44:55"));
        Intent intent = new Intent().putExtra(BlueToothConditionCheckActivity.EXTRA_CHARGER, charger("PIL-1001"));
        BlueToothConditionCheckActivity activity = Robolectric.buildActivity(BlueToothConditionCheckActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("蓝牙连接：检查中", ((TextView) activity.findViewById(R.id.connect_step)).getText().toString());
        // Takes the first GATT connection the activity opened to that device; get(0) throws if
        // none was opened.
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // the link is refused (GATT error 133)
        shadowOf(gatt).getGattCallback().onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED);
        // Idles again so that any UI update the callback posted runs before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("蓝牙连接：未通过", ((TextView) activity.findViewById(R.id.connect_step)).getText().toString());
    }
}

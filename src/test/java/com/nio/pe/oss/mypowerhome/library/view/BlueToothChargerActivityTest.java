package com.nio.pe.oss.mypowerhome.library.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.nio.pe.oss.mypowerhome.library.R;
import com.nio.pe.oss.mypowerhome.library.model.bluetooth.BlueToothInfo;
import com.nio.pe.oss.mypowerhome.library.util.PersistenceManager;
import com.nio.pe.oss.mypowerhome.library.view.setting.BlueToothConnectionCheckActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Bluetooth charging from the charger's link on a fresh install: the page links to the charger
 * that the served charger names, keeps its Bluetooth identity, shows the charging animation and
 * starts charging; the connection check then bonds the phone with that charger. With no charger
 * in reach the link fails and a start-charging command is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BlueToothChargerActivityTest {
    /**
     * deviceName HC-1001 is the name given to the device in reach; pilId is the key the Bluetooth
     * info is kept under.
     */
    private static final String CHARGER =
            "{\"pilId\":\"PIL-1001\",\"deviceName\":\"HC-1001\",\"model\":\"GROOT\",\"connected\":true,\"chargingStatus\":\"charging\"}";

    @Test
    public void linksToServedChargerStartsChargingAndBondsInTheConnectionCheck() {
        // Created before the activity so the adapter is enabled and the device named by the time
        // the page starts scanning.
        ChargerInReach charger = new ChargerInReach("HC-1001");
        try {
            BlueToothChargerActivity activity = Robolectric.buildActivity(BlueToothChargerActivity.class, ChargerInReach.link("bluetooth", CHARGER, ""))
                    .setup().get();
            // Must follow setup: it answers the scan the page started and completes the GATT link.
            charger.answerScan();
            BlueToothFragment fragment = (BlueToothFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
            View root = fragment.requireView();

            assertEquals("HC-1001", ((TextView) root.findViewById(R.id.bt_info)).getText().toString());
            assertEquals(View.VISIBLE, root.findViewById(R.id.charge_animation).getVisibility());
            assertEquals("已连接桩蓝牙", ((TextView) root.findViewById(R.id.status_view)).getText().toString());
            // Kept where the view model keeps it, for the checks and settings that read it.
            BlueToothInfo kept = new PersistenceManager(fragment.mViewModel.getApplication()).getBlueToothInfo("PIL-1001");
            // The kept MAC is the fixed address ChargerInReach gives its device.
            assertEquals("00:11:22:33:44:55", kept.macAddress());

            // Ten simulated seconds pass with no toast, whereas a failed start shows 开始充电失败, as in
            // the second test.
            root.findViewById(R.id.start_charge_button).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
            assertNull(ShadowToast.getTextOfLatestToast());

            // The connection check (on a phone with BLE) finds the linked charger connected,
            // connects and bonds with it.
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE, true);
            // With BLE reported just above, a bond request that succeeds lets the check bond the
            // device.
            shadowOf(charger.device).setCreatedBond(true);
            // The check reads this test's application; the view model factory holds the first test's.
            new PersistenceManager(RuntimeEnvironment.getApplication()).saveBlueToothInfo("PIL-1001", kept);
            // Listing the device as GATT-connected lets the check find the linked charger already
            // connected.
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(BluetoothManager.class))
                    .addDevice(BluetoothProfile.GATT, BluetoothProfile.STATE_CONNECTED, charger.device);
            BlueToothConnectionCheckActivity check = Robolectric.buildActivity(BlueToothConnectionCheckActivity.class,
                    ChargerInReach.link("connection_check", CHARGER, "")).setup().get();
            // The check opens its own GATT link, the last one on the device; notifying it
            // completes the connection step.
            List<android.bluetooth.BluetoothGatt> gatts = shadowOf(charger.device).getBluetoothGatts();
            shadowOf(gatts.get(gatts.size() - 1)).notifyConnection(charger.device.getAddress());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("连接桩蓝牙：通过", ((TextView) check.findViewById(R.id.connect_step)).getText().toString());
            assertEquals(BluetoothDevice.BOND_BONDED, charger.device.getBondState());
        } finally {
            charger.leave();
        }
    }

    @Test
    public void unreachableChargerFailsLinkAndStartCharging() {
        // No ChargerInReach exists here, so nothing answers the scan; 30 simulated seconds let the
        // page give up on the link.
        BlueToothChargerActivity activity = Robolectric.buildActivity(BlueToothChargerActivity.class, ChargerInReach.link("bluetooth", CHARGER, ""))
                .setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(30, TimeUnit.SECONDS);
        View root = activity.getSupportFragmentManager().findFragmentById(android.R.id.content).requireView();

        assertEquals(View.VISIBLE, root.findViewById(R.id.charge_animation).getVisibility());
        assertEquals("蓝牙连接失败", ((TextView) root.findViewById(R.id.status_view)).getText().toString());
        assertEquals("不能连接桩蓝牙", ShadowToast.getTextOfLatestToast());

        // Starting to charge without a link fails with a toast.
        root.findViewById(R.id.start_charge_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        assertEquals("开始充电失败", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Puts a named remote device on Robolectric's default Bluetooth adapter and, on request, answers a
 * page's LE scan and completes a GATT link carrying BleManager's service. Build one before opening
 * a page, call answerScan after the page starts scanning, and call leave at the end.
 */
package com.nio.pe.oss.mypowerhome.library.view;

import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.nio.pe.bluetooth.fastble.BleManager;
import com.nio.pe.bluetooth.fastble.data.BleDevice;

import java.util.concurrent.TimeUnit;

/** A home charger in Bluetooth reach of the phone, found by its name and linked over GATT. */
final class ChargerInReach {
    final BluetoothDevice device;

    ChargerInReach(String name) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        // The fixed address is the MAC the tests expect to see kept for the charger.
        device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName(name);
    }

    /** The link a home-charger page opens by: nio://powerhome/PAGE?charger=JSON[&more]. */
    static Intent link(String page, String chargerJson, String more) {
        // The charger JSON is URI-encoded; more is appended as it is, so it must be empty or start
        // with "&".
        return new Intent(Intent.ACTION_VIEW, Uri.parse("nio://powerhome/" + page + "?charger=" + Uri.encode(chargerJson) + more));
    }

    /** Answers the scan that a page started and the link it asks for. */
    void answerScan() {
        // Delivers a single scan hit; idling lets the page open its GATT link, the first one on
        // the device.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).getSingleLeScanCallback().onLeScan(device, -40, new byte[0]);
        shadowOf(Looper.getMainLooper()).idleFor(10, TimeUnit.SECONDS);
        BluetoothGatt gatt = shadowOf(device).getBluetoothGatts().get(0);
        // The service is made discoverable before the connection is notified, so discovery finds
        // its write and notify characteristics.
        BluetoothGattService service = new BluetoothGattService(BleManager.SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        service.addCharacteristic(new BluetoothGattCharacteristic(BleManager.CHAR_WRITE, BluetoothGattCharacteristic.PROPERTY_WRITE, 0));
        service.addCharacteristic(new BluetoothGattCharacteristic(BleManager.CHAR_NOTIFY, BluetoothGattCharacteristic.PROPERTY_NOTIFY, 0));
        shadowOf(gatt).addDiscoverableService(service);
        shadowOf(gatt).notifyConnection(device.getAddress());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Disconnects through the BleManager singleton so the link does not outlive the test.
     */
    void leave() {
        BleManager.getInstance().disconnect(new BleDevice(device));
        shadowOf(Looper.getMainLooper()).idle();
    }
}

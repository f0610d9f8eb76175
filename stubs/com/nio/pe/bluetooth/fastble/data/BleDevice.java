// Stand-in for the charger Bluetooth library's (a FastBle fork, not served) device: a
// BluetoothDevice with its name and address.
package com.nio.pe.bluetooth.fastble.data;

import android.bluetooth.BluetoothDevice;

public class BleDevice {
    private final BluetoothDevice device;

    public BleDevice(BluetoothDevice device) {
        this.device = device;
    }

    public BluetoothDevice getDevice() {
        return device;
    }

    public String getName() {
        return device.getName();
    }

    public String getMac() {
        return device.getAddress();
    }
}

// Stand-in for the charger Bluetooth library's (a FastBle fork, not served) connection callback.
package com.nio.pe.bluetooth.fastble.callback;

import android.bluetooth.BluetoothGatt;

import com.nio.pe.bluetooth.fastble.data.BleDevice;
import com.nio.pe.bluetooth.fastble.exception.BleException;

public abstract class BleGattCallback {
    public abstract void onStartConnect();

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}

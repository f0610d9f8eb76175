// Stand-in for the charger Bluetooth library's (a FastBle fork, not served) notify callback: the
// bytes the device sends back.
package com.nio.pe.bluetooth.fastble.callback;

public abstract class BleNotifyCallback {
    public abstract void onCharacteristicChanged(byte[] data);
}

// Stand-in for the charger Bluetooth library's (a FastBle fork, not served) write callback.
package com.nio.pe.bluetooth.fastble.callback;

import com.nio.pe.bluetooth.fastble.exception.BleException;

public abstract class BleWriteCallback {
    public abstract void onWriteSuccess(byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}

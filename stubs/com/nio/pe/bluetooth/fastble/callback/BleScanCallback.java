// Stand-in for the charger Bluetooth library's (a FastBle fork, not served) scan callback.
package com.nio.pe.bluetooth.fastble.callback;

import com.nio.pe.bluetooth.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback {
    public abstract void onScanStarted(boolean success);

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}

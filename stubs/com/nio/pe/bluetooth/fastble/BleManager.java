// Stand-in for the charger Bluetooth library (a FastBle fork, not served; the charger is a device
// and is not rebuilt). It uses the platform's Bluetooth adapter: it reports whether BLE is
// supported and switched on, scans by the rule set, connects over GATT, writes command frames to
// the device's serial characteristic and hands its notifications on. With no adapter, Bluetooth
// off or no device in reach, every call fails as the library does (callbacks with an error).
// The charger at the other end is played by HomeCharger: each frame the platform reports written
// to a linked charger is answered by it as a notification.
package com.nio.pe.bluetooth.fastble;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;

import com.nio.pe.bluetooth.fastble.callback.BleGattCallback;
import com.nio.pe.bluetooth.fastble.callback.BleNotifyCallback;
import com.nio.pe.bluetooth.fastble.callback.BleScanCallback;
import com.nio.pe.bluetooth.fastble.callback.BleWriteCallback;
import com.nio.pe.bluetooth.fastble.data.BleDevice;
import com.nio.pe.bluetooth.fastble.exception.BleException;
import com.nio.pe.bluetooth.fastble.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BleManager {
    /** The charger's serial service and its write and notify characteristics. */
    public static final UUID SERVICE = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_WRITE = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb");
    public static final UUID CHAR_NOTIFY = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb");

    private static final BleManager INSTANCE = new BleManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, BluetoothGatt> connected = new HashMap<>();
    private final Map<String, BleNotifyCallback> notifyCallbacks = new HashMap<>();
    private final Map<String, HomeCharger> chargers = new HashMap<>();
    private Application context;
    private BleScanRuleConfig scanRule = new BleScanRuleConfig.Builder().build();

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.context = application;
    }

    private BluetoothAdapter adapter() {
        return BluetoothAdapter.getDefaultAdapter();
    }

    public boolean isSupportBle() {
        return context != null && adapter() != null
                && context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE);
    }

    public boolean isBlueEnable() {
        BluetoothAdapter adapter = adapter();
        return adapter != null && adapter.isEnabled();
    }

    public BleDevice convertBleDevice(BluetoothDevice device) {
        return new BleDevice(device);
    }

    public void initScanRule(BleScanRuleConfig config) {
        this.scanRule = config;
    }

    public boolean isConnected(BleDevice device) {
        return device != null && connected.containsKey(device.getMac());
    }

    /** Scans for the rule's time and reports the matching devices; with autoConnect nothing more. */
    @SuppressWarnings("deprecation")
    public void scan(final BleScanCallback callback) {
        final BluetoothAdapter adapter = adapter();
        if (adapter == null || !adapter.isEnabled()) {
            callback.onScanStarted(false);
            callback.onScanFinished(new ArrayList<>());
            return;
        }
        final List<BleDevice> found = new ArrayList<>();
        final BleScanRuleConfig rule = scanRule;
        final BluetoothAdapter.LeScanCallback leCallback = (device, rssi, record) -> main.post(() -> {
            if (rule.matches(device.getName()) && !containsMac(found, device.getAddress())) {
                BleDevice bleDevice = new BleDevice(device);
                found.add(bleDevice);
                callback.onScanning(bleDevice);
            }
        });
        boolean started = adapter.startLeScan(leCallback);
        callback.onScanStarted(started);
        main.postDelayed(() -> {
            adapter.stopLeScan(leCallback);
            callback.onScanFinished(found);
        }, started ? rule.getScanTimeout() : 0);
    }

    private static boolean containsMac(List<BleDevice> devices, String mac) {
        for (BleDevice d : devices) {
            if (d.getMac().equals(mac)) {
                return true;
            }
        }
        return false;
    }

    public BluetoothGatt connect(final BleDevice bleDevice, final BleGattCallback callback) {
        callback.onStartConnect();
        if (!isBlueEnable() || context == null) {
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_BLUETOOTH_OFF, "bluetooth off"));
            return null;
        }
        BluetoothGatt gatt = bleDevice.getDevice().connectGatt(context, false, new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
                main.post(() -> {
                    if (newState == BluetoothProfile.STATE_CONNECTED) {
                        connected.put(bleDevice.getMac(), gatt);
                        gatt.discoverServices();
                        // This stub reports the connection as soon as the link is up, while
                        // services are still being discovered, so an immediate notify or write can
                        // find no serial service and fail; FastBle calls onConnectSuccess only
                        // after discovery has finished.
                        callback.onConnectSuccess(bleDevice, gatt, status);
                    } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                        boolean wasConnected = connected.remove(bleDevice.getMac()) != null;
                        if (wasConnected) {
                            callback.onDisConnected(false, bleDevice, gatt, status);
                        } else {
                            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_GATT, "gatt status " + status));
                        }
                    }
                });
            }

            @Override
            public void onCharacteristicWrite(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
                byte[] frame = characteristic.getValue();
                main.post(() -> {
                    BleNotifyCallback notify = notifyCallbacks.get(bleDevice.getMac());
                    HomeCharger charger = chargers.computeIfAbsent(bleDevice.getMac(), mac -> new HomeCharger());
                    byte[] answer = status == BluetoothGatt.GATT_SUCCESS ? charger.answer(frame) : null;
                    if (notify != null && answer != null) {
                        notify.onCharacteristicChanged(answer);
                    }
                });
            }

            @Override
            public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
                byte[] value = characteristic.getValue();
                main.post(() -> {
                    BleNotifyCallback notify = notifyCallbacks.get(bleDevice.getMac());
                    if (notify != null) {
                        notify.onCharacteristicChanged(value);
                    }
                });
            }
        });
        if (gatt == null) {
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_GATT, "connectGatt failed"));
        }
        return gatt;
    }

    public void notify(BleDevice device, BleNotifyCallback callback) {
        notifyCallbacks.put(device.getMac(), callback);
        BluetoothGatt gatt = connected.get(device.getMac());
        BluetoothGattCharacteristic c = characteristic(gatt, CHAR_NOTIFY);
        if (c != null) {
            // Only notifications on the phone's side are switched on here, and the device's
            // notification descriptor is not written, so a real charger may send nothing; FastBle
            // writes that descriptor when notifications are turned on.
            gatt.setCharacteristicNotification(c, true);
        }
    }

    @SuppressWarnings("deprecation")
    public void write(BleDevice device, byte[] data, BleWriteCallback callback) {
        BluetoothGatt gatt = device == null ? null : connected.get(device.getMac());
        BluetoothGattCharacteristic c = characteristic(gatt, CHAR_WRITE);
        if (c == null) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_NOT_CONNECTED, "not connected"));
            return;
        }
        c.setValue(data);
        if (gatt.writeCharacteristic(c)) {
            // Success is reported as soon as the platform accepts the write, with the whole frame
            // in one write; FastBle reports it from the device's write acknowledgement and splits
            // data longer than 20 bytes into packets.
            callback.onWriteSuccess(data);
        } else {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_GATT, "write refused"));
        }
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGatt gatt, UUID uuid) {
        if (gatt == null) {
            return null;
        }
        BluetoothGattService service = gatt.getService(SERVICE);
        return service == null ? null : service.getCharacteristic(uuid);
    }

    public void disconnect(BleDevice device) {
        // The entry is removed before the GATT is closed, so this stub never reports
        // onDisConnected(true, ...); FastBle reports that for a disconnect the app asked for.
        BluetoothGatt gatt = connected.remove(device.getMac());
        notifyCallbacks.remove(device.getMac());
        if (gatt != null) {
            gatt.disconnect();
            gatt.close();
        }
    }
}

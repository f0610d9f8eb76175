package com.nio.pe.oss.mypowerhome.library.viewmodel.setting

import android.bluetooth.BluetoothGatt
import android.util.Log
import com.nio.pe.bluetooth.fastble.callback.BleGattCallback
import com.nio.pe.bluetooth.fastble.data.BleDevice
import com.nio.pe.bluetooth.fastble.exception.BleException

/**
 * BleGattCallback 实现
 */
class ScanFinishedGattCallback(val owner: BlueToothConnectionCheckViewModel) : BleGattCallback() {
    override fun onStartConnect() {

    }

    /**
     * A failed connect is reported as a failed connect result.
     */
    override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
        Log.e("dddd", "连接失败:" + exception)
        owner.postConnectResult(false)
    }

    /**
     * Only logs, so a disconnect leaves the last connect status unchanged.
     */
    override fun onDisConnected(isActiveDisConnected: Boolean, bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
        Log.e("dddd", "onDisConnected 22222")
    }

    /**
     * Connect success is the only path that reports a true result; the device connected to is
     * the one bonded.
     */
    override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
        Log.e("dddd", "连接成功")
        owner.bleDevice = bleDevice
        owner.postConnectResult(true)
    }
}

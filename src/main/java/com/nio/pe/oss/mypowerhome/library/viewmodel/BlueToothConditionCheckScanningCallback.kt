/*
 * Turns BLE GATT connection events into the connect step status of the condition-check view model.
 * A success callback marks the step SUCCESS, and a failed connect or any disconnect marks it
 * FAILURE. Starting a connection changes nothing, so the step keeps whatever status it had until
 * one of those callbacks arrives.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel

import android.bluetooth.BluetoothGatt
import android.util.Log
import com.nio.pe.bluetooth.fastble.callback.BleGattCallback
import com.nio.pe.bluetooth.fastble.data.BleDevice
import com.nio.pe.bluetooth.fastble.exception.BleException

class BlueToothConditionCheckScanningCallback(val viewModel: BlueToothConditionCheckViewModel) :
    BleGattCallback() {
    override fun onStartConnect() {

    }

    /**
     * A successful connect passes the connect step; a failed or dropped link fails it.
     */
    override fun onConnectSuccess(bleDevice: BleDevice?, gatt: BluetoothGatt?, status: Int) {
        Log.e("dddd", "onConnectSuccess:${bleDevice?.name}")
        viewModel.connectStatus.value = BlueToothConditionCheckViewModel.STEP_STATUS.SUCCESS
    }

    override fun onConnectFail(bleDevice: BleDevice?, exception: BleException?) {
        Log.e("dddd", "onConnectFail:")
        viewModel.connectStatus.value = BlueToothConditionCheckViewModel.STEP_STATUS.FAILURE
    }

    /**
     * A disconnect counts as failure whatever isActiveDisConnected says, so even a deliberate
     * disconnect resets the connect step.
     */
    override fun onDisConnected(
        isActiveDisConnected: Boolean,
        device: BleDevice?,
        gatt: BluetoothGatt?,
        status: Int
    ) {
        Log.e("dddd", "onDisConnected:")
        viewModel.connectStatus.value = BlueToothConditionCheckViewModel.STEP_STATUS.FAILURE
    }
}

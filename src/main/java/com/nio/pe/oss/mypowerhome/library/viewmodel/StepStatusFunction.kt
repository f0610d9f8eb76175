/*
 * Advances the condition-check steps when the step status changes. On CHECKING it verifies BLE
 * support, that Bluetooth is enabled and that a device is found for the stored MAC address, then
 * either asks the view model to connect or marks the connect step SUCCESS at once. On SUCCESS it
 * moves the check step to CHECKING.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel

import android.util.Log
import androidx.arch.core.util.Function
import com.nio.pe.bluetooth.fastble.BleManager

internal class StepStatusFunction(private val viewModel: BlueToothConditionCheckViewModel) : Function<BlueToothConditionCheckViewModel.STEP_STATUS, Unit> {
    override fun apply(value: BlueToothConditionCheckViewModel.STEP_STATUS?) {
        if (value == BlueToothConditionCheckViewModel.STEP_STATUS.CHECKING) {
            // Any exception from BleManager counts as false, which sends control down the connect
            // path instead of crashing.
            val bleAvailable = try {
                BleManager.getInstance().isSupportBle()
            } catch (e: Exception) {
                false
            }
            val connectStatus = try {
                BleManager.getInstance().isBlueEnable()
            } catch (e: Exception) {
                false
            }
            val device = viewModel.getBlueToothInfoLiveData().value?.macAddress()
                    ?.let { viewModel.findDevice(it) }
            if (!bleAvailable || !connectStatus || device == null) {
                Log.e("dddd", "蓝牙还没连接，尝试去连接")
                viewModel.connectBlueTooth()
                return
            }
            viewModel.connectStatus.value = BlueToothConditionCheckViewModel.STEP_STATUS.SUCCESS

        } else if (value == BlueToothConditionCheckViewModel.STEP_STATUS.SUCCESS) {
            viewModel.checkStatus.value = BlueToothConditionCheckViewModel.STEP_STATUS.CHECKING
        }
    }
}

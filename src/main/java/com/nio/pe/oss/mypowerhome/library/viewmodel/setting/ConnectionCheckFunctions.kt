/*
 * Mapping functions and a scan callback that drive BlueToothConnectionCheckViewModel's check from
 * its step states. The boolean functions turn a STEP_STATUS into view flags. StepEventFunction
 * starts the connect when the check enters CHECKING. The scan callback connects to the first
 * result found. ConnectEventFunction bonds once the connect step reports SUCCESS. Every function
 * tolerates a null input: it gives false or does nothing.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel.setting

import androidx.arch.core.util.Function
import com.nio.pe.bluetooth.fastble.BleManager
import com.nio.pe.bluetooth.fastble.callback.BleScanCallback
import com.nio.pe.bluetooth.fastble.data.BleDevice
import com.nio.pe.oss.mypowerhome.library.viewmodel.setting.BlueToothConnectionCheckViewModel.STEP_STATUS

/** The precondition step failed. */
class PreconditionFailFunction : Function<STEP_STATUS, Boolean> {
    override fun apply(input: STEP_STATUS?): Boolean = input == STEP_STATUS.FAILURE
}

/** The connect step failed. */
class BlueToothConnectFailFunction : Function<STEP_STATUS, Boolean> {
    override fun apply(input: STEP_STATUS?): Boolean = input == STEP_STATUS.FAILURE
}

/** The connect step has started or ended. */
class BlueToothConnectInitializedFunction : Function<STEP_STATUS, Boolean> {
    /**
     * Null counts as not started, so a LiveData that has no value yet maps to false.
     */
    override fun apply(input: STEP_STATUS?): Boolean = input != null && input != STEP_STATUS.UNINITIALIZED
}

/** The connect step is running. */
class BlueToothConnectCheckingFunction : Function<STEP_STATUS, Boolean> {
    override fun apply(input: STEP_STATUS?): Boolean = input == STEP_STATUS.CHECKING
}

/**
 * When the check starts, the charger must have a stored Bluetooth identity (else the precondition
 * fails); then the phone connects to it.
 */
class StepEventFunction(private val viewModel: BlueToothConnectionCheckViewModel) : Function<STEP_STATUS, Unit> {
    override fun apply(input: STEP_STATUS?) {
        if (input == STEP_STATUS.CHECKING) {
            // A missing deviceName marks the precondition as failed, and then no connect is
            // attempted. This covers both no stored info and info that has no name.
            if (viewModel.getBluetoothInfo().value?.deviceName == null) {
                viewModel.getMutablePreconditionFail().value = true
            } else {
                viewModel.connectBlueTooth()
            }
        }
    }
}

/** Once connected, the phone bonds with the charger so it reconnects by itself. */
class ConnectEventFunction(private val viewModel: BlueToothConnectionCheckViewModel) : Function<STEP_STATUS, Unit> {
    override fun apply(input: STEP_STATUS?) {
        if (input == STEP_STATUS.SUCCESS) {
            viewModel.bondDevice()
        }
    }
}

/**
 * A scan for the charger's name: the first device found is connected to; none found is a failed
 * connect.
 */
class ConnectBlueToothScanCallback(private val viewModel: BlueToothConnectionCheckViewModel) : BleScanCallback() {
    override fun onScanStarted(success: Boolean) {}

    override fun onScanning(bleDevice: BleDevice) {}

    override fun onScanFinished(scanResultList: List<BleDevice>) {
        // When the scan finds several devices, only the first in the list is used and the rest are
        // ignored.
        val device = scanResultList.firstOrNull()
        if (device == null) {
            viewModel.postConnectResult(false)
        } else {
            // The GATT callback is handed the view model so that the connect outcome can be
            // reported back to it.
            BleManager.getInstance().connect(device, ScanFinishedGattCallback(viewModel))
        }
    }
}

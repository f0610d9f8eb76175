/*
 * Runs a two-step Bluetooth condition check. start resets the check and sets connect to CHECKING;
 * stepEvent maps connect-status changes through StepStatusFunction, and setting checkStatus to
 * CHECKING makes checkEvent run the communication check for the charger's model code. Both events
 * only work while observed. connectBlueTooth and findDevice look up the charger's address among
 * the phone's connected and bonded devices.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nio.pe.bluetooth.fastble.BleManager
import com.nio.pe.bluetooth.fastble.data.BleDevice
import com.nio.pe.oss.mypowerhome.library.model.BlueToothConstant
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger
import com.nio.pe.oss.mypowerhome.library.model.bluetooth.BlueToothInfo
import com.nio.pe.oss.mypowerhome.library.service.repository.BlueToothRepository
import com.nio.pe.oss.mypowerhome.library.util.AbsentLiveData
import com.nio.pe.oss.mypowerhome.library.util.Util

/**
 * The condition check before charging over Bluetooth: first the link to the charger
 * (connectStatus), then a communication check (checkStatus).
 */
class BlueToothConditionCheckViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Shared by both steps: waiting, running, passed, failed.
     */
    enum class STEP_STATUS {
        UNINITIALIZED, CHECKING, SUCCESS, FAILURE
    }

    /**
     * Setting CHECKING here starts the step logic through stepEvent.
     */
    val connectStatus = MutableLiveData<STEP_STATUS>()
    val checkStatus = MutableLiveData<STEP_STATUS>()
    val chargerLiveData = MutableLiveData<PrivateACPowerCharger>()
    private val blueToothInfoLiveData = MutableLiveData<BlueToothInfo>()

    /** Runs the steps as the connect status changes; observe it while the check is shown. */
    val stepEvent: LiveData<Unit> = Transformations.map(connectStatus, StepStatusFunction(this))

    /** The communication check, run when checkStatus becomes CHECKING. */
    val checkEvent: LiveData<BlueToothRepository.BlueToothRequest<Any>> = Transformations.switchMap(checkStatus) { status ->
        val code = modelCode()
        // An unknown model gives no code, so CHECKING cannot run the check.
        if (status == STEP_STATUS.CHECKING && code != null) {
            Transformations.map(BlueToothRepository.checkCommunication(code), CheckCommunicationFunction(this))
        } else {
            // Writing FAILURE here triggers switchMap again, which then returns the absent
            // LiveData.
            if (status == STEP_STATUS.CHECKING) checkStatus.value = STEP_STATUS.FAILURE
            AbsentLiveData.create()
        }
    }

    fun getBlueToothInfoLiveData(): MutableLiveData<BlueToothInfo> = blueToothInfoLiveData

    /**
     * The check is reset before connect so a stale check result cannot follow the new connect
     * step.
     */
    fun start() {
        checkStatus.value = STEP_STATUS.UNINITIALIZED
        connectStatus.value = STEP_STATUS.CHECKING
    }

    /**
     * A charger of neither model, or no charger, gives null.
     */
    private fun modelCode(): Byte? = when {
        chargerLiveData.value?.model()?.matchesPrimaryCode() == true -> BlueToothConstant.primaryModelCode()
        chargerLiveData.value?.model()?.matchesSecondaryCode() == true -> BlueToothConstant.secondaryModelCode()
        else -> null
    }

    /** The bonded or connected device with this address, if the phone knows one. */
    fun findDevice(macAddress: String): BleDevice? {
        // Connected devices come first, so a device in both lists is taken from the connected
        // list.
        val device = (Util.getConnectedDevices().orEmpty() + Util.getBluetoothDevices().orEmpty())
            .firstOrNull { it.address == macAddress } ?: return null
        val bleDevice = BleManager.getInstance().convertBleDevice(device)
        // A device that is known but not connected gives null; a connected one also becomes the
        // repository's device.
        return if (BleManager.getInstance().isConnected(bleDevice)) bleDevice.also { BlueToothRepository.useDevice(it) } else null
    }

    /** Connects to the charger by address; no known device fails the connect step. */
    fun connectBlueTooth() {
        // With no stored info the address is null and nothing matches, so the step fails.
        val mac = blueToothInfoLiveData.value?.macAddress()
        val device = (Util.getConnectedDevices().orEmpty() + Util.getBluetoothDevices().orEmpty())
            .firstOrNull { it.address == mac }
        // Fails both when Bluetooth is off and when the address is unknown, without trying to
        // connect.
        if (device == null || !BleManager.getInstance().isBlueEnable()) {
            connectStatus.value = STEP_STATUS.FAILURE
            return
        }
        val bleDevice = BleManager.getInstance().convertBleDevice(device)
        // The outcome comes back through the callback, not this method.
        BleManager.getInstance().connect(bleDevice, BlueToothConditionCheckScanningCallback(this))
    }
}

/*
 * Keeps one Bluetooth charger's session: the charger, its stored identity, the GATT link and a
 * numeric state. loadBlueToothInfo must come first, since it sets currentCharger, which the GATT
 * save and the start-charging model code read. findGatt connects by name, stores the device's name
 * and address on success and sets state 1 or 2; startCharging sends an immediate charging mode.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel

import android.app.Application
import android.bluetooth.BluetoothGatt
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nio.pe.oss.mypowerhome.library.model.BlueToothConstant
import com.nio.pe.oss.mypowerhome.library.model.ChargingMode
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger
import com.nio.pe.oss.mypowerhome.library.model.bluetooth.BlueToothInfo
import com.nio.pe.oss.mypowerhome.library.service.repository.BlueToothRepository
import com.nio.pe.oss.mypowerhome.library.util.AbsentLiveData
import com.nio.pe.oss.mypowerhome.library.util.PersistenceManager

/**
 * A charger reached over Bluetooth: its stored identity, the GATT link and its state (0
 * connecting, 1 connected, 2 failed), the charging animation and the start-charging command.
 */
open class BlueToothViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Stores the identity per charger id.
     */
    private val persistenceManager = PersistenceManager(application)
    private val blueToothInfoLiveData = MutableLiveData<BlueToothInfo>()
    /**
     * Null after a failed connection; drives connectedLiveData.
     */
    private val gattLiveData = MutableLiveData<BluetoothGatt?>()
    val currentCharger = MutableLiveData<PrivateACPowerCharger>()
    val connectedLiveData: LiveData<Boolean> = Transformations.map(gattLiveData) { it != null }
    /**
     * 0 while connecting, 1 linked, 2 failed.
     */
    val stateLiveData = MutableLiveData<Int>()
    val showAnimation: LiveData<Boolean> = Transformations.map(currentCharger, BlueToothChargerShowAnimationFilter)

    fun getBlueToothInfoLiveData(): MutableLiveData<BlueToothInfo> = blueToothInfoLiveData

    /** Loads the charger's stored Bluetooth identity, else its served name; it is published on the way. */
    fun loadBlueToothInfo(charger: PrivateACPowerCharger): LiveData<BlueToothInfo> {
        // Set before the lookup so later calls know the charger.
        currentCharger.value = charger
        val stored = MutableLiveData<BlueToothInfo>()
        // Falls back to the served device name with no address; null when neither exists.
        stored.value = persistenceManager.getBlueToothInfo(charger.pilId) ?: charger.deviceName?.let { BlueToothInfo(it, null) }
        return Transformations.map(stored, BlueToothInfoFunction(this))
    }

    /** Connects to the charger by name; state 1 once linked (its identity is stored), 2 when not reached. */
    fun findGatt(deviceName: String): LiveData<BluetoothGatt> {
        // Set before the connect, so the screen shows connecting at once.
        stateLiveData.value = 0
        // The mapping runs only while the returned LiveData is observed, so an unobserved call
        // never updates state.
        return Transformations.map(BlueToothRepository.connectGatt(deviceName)) { gatt ->
            gatt?.device?.let { persistenceManager.saveBlueToothInfo(currentCharger.value?.pilId, BlueToothInfo(it.name, it.address)) }
            gattLiveData.value = gatt
            stateLiveData.value = if (gatt == null) 2 else 1
            gatt
        }
    }

    private fun modelCode(): Byte? = when {
        currentCharger.value?.model()?.matchesPrimaryCode() == true -> BlueToothConstant.primaryModelCode()
        currentCharger.value?.model()?.matchesSecondaryCode() == true -> BlueToothConstant.secondaryModelCode()
        else -> null
    }

    /** Starts charging now (immediate mode with the charger's current auth code). */
    fun startCharging(): LiveData<BlueToothRepository.BlueToothRequest<Any?>?> {
        // An unknown model sends nothing.
        val code = modelCode() ?: return AbsentLiveData.create()
        // Auth byte is 1 when auto-auth is on, else 0, including when the charger or flag is null.
        val auth: Byte = if (currentCharger.value?.autoAuth == true) 1 else 0
        // The result is wrapped with a null payload, keeping only the repository's status.
        return Transformations.map(BlueToothRepository.setChargingMode(code, ChargingMode.IMMEDIATE.code()!!, auth)) {
            BlueToothRepository.BlueToothRequest<Any?>(null, it)
        }
    }
}

/*
 * Holds the state for controlling the charging cover over Bluetooth. It exposes LiveData for the
 * charger, the vehicle list, a status and a result flag. It reads VIN suffixes from the charger
 * and maps them to known vehicles, and it sends the current configuration's VIN suffixes back to
 * the charger. The charger must be set through getCharger() before getVehicleVinList or
 * synchronizeVin, because the Bluetooth model code comes from its model; for any model other than
 * GROOT or CAPTAIN, those calls return an absent LiveData. Vehicle details come from the
 * cover-control config that PersistenceManager keeps per charger id, combining its success and
 * current configs.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel

import android.app.Application
import android.bluetooth.BluetoothGatt
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nio.pe.oss.mypowerhome.library.model.BlueToothConstant
import com.nio.pe.oss.mypowerhome.library.model.PowerHomeModel
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger
import com.nio.pe.oss.mypowerhome.library.model.Vehicle
import com.nio.pe.oss.mypowerhome.library.service.repository.BlueToothRepository
import com.nio.pe.oss.mypowerhome.library.util.AbsentLiveData
import com.nio.pe.oss.mypowerhome.library.util.PersistenceManager
import com.nio.pe.oss.mypowerhome.library.view.common.Status

class VehicleChargingCoverControlBluetoothViewModel(application: Application) : AndroidViewModel(application) {
    private val persistenceManager: PersistenceManager = PersistenceManager(application)
    private val chargerLiveData = MutableLiveData<PrivateACPowerCharger>()
    private var vehicleListLiveData = MutableLiveData<List<Vehicle>>()
    private var statusLiveData = MutableLiveData<Status>()
    private var booleanLiveData = MutableLiveData<Boolean>()

    fun getCharger(): MutableLiveData<PrivateACPowerCharger> {
        return this.chargerLiveData
    }

    fun getVehicleList(): MutableLiveData<List<Vehicle>> {
        return this.vehicleListLiveData
    }

    fun getStatus(): MutableLiveData<Status> {
        return this.statusLiveData
    }

    fun getResultFlag(): MutableLiveData<Boolean> {
        return this.booleanLiveData
    }

    /**
     * Returns null for an empty VIN list but an empty list when no suffix is exactly four
     * characters long. Suffixes without a cached match become unknown vehicles, so results keep
     * the order in which the charger reported them.
     */
    private fun buildVehicleList(vehicleVinList: List<String>, chargerId: String?): List<Vehicle>? {
        val resultList = ArrayList<Vehicle>()
        if (vehicleVinList.isEmpty()) {
            return null
        }
        val config = persistenceManager.getCoverControlConfig(chargerId)
        val cacheList = ArrayList<Vehicle>()
        // Success-config vehicles are added before current-config ones, so when both hold a VIN
        // ending in the same four characters, the success-config vehicle is the one matched.
        if (!(config == null || config.successConfig == null || config.successConfig.vehicleList == null)) cacheList.addAll(config.successConfig.vehicleList)
        if (!(config == null || config.currentConfig == null || config.currentConfig.vehicleList == null)) cacheList.addAll(config.currentConfig.vehicleList)
        for (vin in vehicleVinList) {
            val vehicleByVinSuffix: Vehicle? = this.findVehicleByVinSuffix(vin, cacheList)
            if (vehicleByVinSuffix != null) {
                resultList.add(vehicleByVinSuffix)
            }
        }
        return resultList
    }

    /**
     * Null when no charger is set or its model is neither GROOT nor CAPTAIN; callers treat null as
     * "no Bluetooth request possible".
     */
    private val bluetoothModelCode: Byte?
        get() {
            var bluetoothModelCode: Byte? = null
            if (chargerLiveData.value?.model === PowerHomeModel.GROOT) {
                bluetoothModelCode = BlueToothConstant.grootModelCode
            } else if (chargerLiveData.value?.model === PowerHomeModel.CAPTAIN) {
                return BlueToothConstant.captainModelCode
            }
            return bluetoothModelCode
        }

    /**
     * Returns null unless the suffix is exactly four characters. Otherwise it compares the suffix
     * with the last four characters of each cached VIN, so "1234" matches "ABC1234", and the first
     * match in list order wins. With no match, it builds a new Vehicle whose vin and id are the
     * suffix itself and whose name is the fixed unknown-vehicle label.
     */
    private fun findVehicleByVinSuffix(vinSuffix: String, vehicles: List<Vehicle>?): Vehicle? {
        var vehicle: Vehicle? = null
        if (!TextUtils.isEmpty(vinSuffix) && vinSuffix.length == 4) {
            vehicle = Vehicle()
            return if (vehicles == null || vehicles.isEmpty()){
                vehicle.setVin(vinSuffix)
                vehicle.setVehicleId(vinSuffix)
                vehicle.setName("未知车辆")
                vehicle
            }
            else {
                for (v in vehicles) {
                    // VINs shorter than four characters are skipped, so the substring start below
                    // never goes negative.
                    if (!TextUtils.isEmpty(v.vin) && v.vin.length >= 4) {
                        val vSuffix = v.vin.substring(v.vin.length - 4)
                        if (vinSuffix == vSuffix) {
                            return v
                        }
                    }
                }
                vehicle.setVin(vinSuffix)
                vehicle.setVehicleId(vinSuffix)
                vehicle.setName("未知车辆")
                vehicle
            }
        }
        return vehicle
    }

    /**
     * The mapping runs on every emission of the repository's VIN list and re-reads the persisted
     * config each time.
     */
    fun getVehicleVinList(chargerId: String): LiveData<List<Vehicle>> {
        val bluetoothModelCode: Byte? = this.bluetoothModelCode
        if (bluetoothModelCode != null) {
            return Transformations.map(
                BlueToothRepository.readVinList(bluetoothModelCode)
            ) { vinList ->
                buildVehicleList(vinList, chargerId)
            }
        }
        return AbsentLiveData.create()
    }

    /**
     * Also mirrors the answer into the shared result flag, so observers of getResultFlag() see it.
     * The returned LiveData already holds its value when handed back.
     */
    fun hasConfig(chargerId: String?): LiveData<Boolean> {
        val hasConfigLiveData = MutableLiveData<Boolean>()
        if (persistenceManager.getCoverControlConfig(chargerId) != null) {
            booleanLiveData.setValue(true)
            hasConfigLiveData.setValue(true)
        } else {
            booleanLiveData.setValue(false)
            hasConfigLiveData.setValue(false)
        }
        return hasConfigLiveData
    }

    /**
     * Stores the current config as the saved one for this charger, but only when it has at least
     * one vehicle; otherwise nothing is written.
     */
    fun saveCurrentConfig(chargerId: String?) {
        val config = persistenceManager.getCoverControlConfig(chargerId)
        if (!(config == null || config.currentConfig == null || config.currentConfig.vehicleList == null || config.currentConfig.vehicleList.size <= 0)) {
            persistenceManager.saveCoverControlConfig(chargerId, config.currentConfig)
        }
    }

    /**
     * Status goes to LOADING first and becomes SUCCESS or ERROR only when the repository emits. If
     * there is no model code, it stays LOADING and an absent LiveData is returned.
     */
    fun synchronizeVin(chargerId: String?): LiveData<Boolean> {
        statusLiveData.setValue(Status.LOADING)
        val synchronizeVinList = ArrayList<String>()
        val config = persistenceManager.getCoverControlConfig(chargerId)
        if (!(config == null || config.currentConfig == null || config.currentConfig.vehicleList == null || config.currentConfig.vehicleList.size <= 0)) {
            // Sends only the last four characters of each VIN, the same form that
            // findVehicleByVinSuffix reads back; with no current vehicles, an empty list is sent.
            for (vehicle in config.currentConfig.vehicleList) {
                val vin = vehicle.vin
                synchronizeVinList.add(vin.substring(vin.length - 4))
            }
        }
        val bluetoothModelCode: Byte? = this.bluetoothModelCode
        if (bluetoothModelCode != null) {
            return Transformations.map(
                BlueToothRepository.synchronizeVin(bluetoothModelCode, synchronizeVinList)
            ) { result ->
                statusLiveData.setValue(if (result == true) Status.SUCCESS else Status.ERROR)
                // A null result counts as failure, for both the status and the returned value.
                result == true
            }
        }
        return AbsentLiveData.create()
    }

    fun findGatt(deviceName: String): LiveData<BluetoothGatt> {
        return BlueToothRepository.connectGatt(deviceName)
    }
}

/*
 * Holds the more-settings state for one charger: auth-mode flag, software version and a chosen
 * charging mode. readModes and readSoftwareVersion ask the charger over Bluetooth using a model
 * code derived from chargerLiveData, so the charger must be set first; quiet mode is derived from
 * the charger itself.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nio.pe.oss.mypowerhome.library.model.BlueToothConstant
import com.nio.pe.oss.mypowerhome.library.model.ChargingMode
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger
import com.nio.pe.oss.mypowerhome.library.model.bluetooth.ChargingAndAuthMode
import com.nio.pe.oss.mypowerhome.library.service.repository.BlueToothRepository
import com.nio.pe.oss.mypowerhome.library.util.AbsentLiveData
import com.nio.pe.oss.mypowerhome.library.viewmodel.setting.QuietModeFunction

/**
 * The more-settings page: auth mode and charging mode read from the charger over Bluetooth, its
 * software version and quiet mode.
 */
class BlueToothMoreSettingViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Exposed only through getAutoAuthLiveData, which returns the mutable instance.
     */
    private val autoAuthLiveData = MutableLiveData<Boolean>()
    val softwareVersionLiveData = MutableLiveData<String>()
    val chargerLiveData = MutableLiveData<PrivateACPowerCharger>()
    /**
     * Recomputed whenever chargerLiveData changes, while observed.
     */
    val quietMode: LiveData<Boolean> = Transformations.map(chargerLiveData, QuietModeFunction())
    /**
     * Writable only through setAuthMode.
     */
    var chargingMode: ChargingMode? = null
        private set

    fun getAutoAuthLiveData(): MutableLiveData<Boolean> = autoAuthLiveData

    fun setAuthMode(mode: ChargingMode?) {
        chargingMode = mode
    }

    /**
     * Null for an unknown model or no charger.
     */
    private fun modelCode(): Byte? = when {
        chargerLiveData.value?.model()?.matchesPrimaryCode() == true -> BlueToothConstant.primaryModelCode()
        chargerLiveData.value?.model()?.matchesSecondaryCode() == true -> BlueToothConstant.secondaryModelCode()
        else -> null
    }

    fun readModes(): LiveData<ChargingAndAuthMode?> {
        // Without a model code no request is sent; the absent LiveData stands for it.
        val code = modelCode() ?: return AbsentLiveData.create()
        // The repository result is passed through AuthModeFunction, which gets this model to store
        // what it reads.
        return Transformations.map(BlueToothRepository.readChargingAndAuthMode(code), AuthModeFunction(this))
    }

    fun readSoftwareVersion(): LiveData<String?> {
        val code = modelCode() ?: return AbsentLiveData.create()
        return Transformations.map(BlueToothRepository.readSoftwareVersion(code), ChargerSoftwareVersionFunction(this))
    }
}

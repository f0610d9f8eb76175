/*
 * updateCharger is the one entry point. It publishes the charger, its title and its switch state,
 * then compares the power state with the last one recorded in sentPowerOn. A first or unchanged
 * state only ends loading. A changed state sends a power command through BlueToothRepository. On a
 * failed answer, the charger, the record and the switch all go back to the old state before
 * loading ends.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel.setting

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.nio.pe.oss.mypowerhome.library.model.BlueToothConstant
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger
import com.nio.pe.oss.mypowerhome.library.service.repository.BlueToothRepository

/**
 * The Bluetooth settings page: the charger's name and power switch. A change of the power state
 * is sent to the charger; when it fails the switch goes back.
 */
class PowerCaptainBlueToothViewModel(application: Application) : AndroidViewModel(application) {
    private val chargerLiveData = MutableLiveData<PrivateACPowerCharger>()
    private val isEnable = MutableLiveData<Boolean>()
    private val title = MutableLiveData<String>()
    private val loadingDone = MutableLiveData<Boolean>()
    /**
     * This stays null until the first non-null charger arrives, so that charger is taken as the
     * starting state and not as a change to send.
     */
    private var sentPowerOn: Boolean? = null

    fun charger(): LiveData<PrivateACPowerCharger> = chargerLiveData

    fun getIsEnable(): LiveData<Boolean> = isEnable

    fun getTitle(): LiveData<String> = title

    /** Emits once the page's data is there and after each power command is answered. */
    fun loadingDone(): LiveData<Boolean> = loadingDone

    fun updateCharger(charger: PrivateACPowerCharger?) {
        chargerLiveData.value = charger
        title.value = charger?.deviceName ?: charger?.chargerNo
        if (charger == null) {
            loadingDone.value = false
            return
        }
        val powerOn = charger.isPowerOn()
        val previous = sentPowerOn
        sentPowerOn = powerOn
        isEnable.value = powerOn
        // Example: a first charger with power on records true and sends nothing. A later charger
        // with power off differs from true, so an off command goes out.
        if (previous == null || previous == powerOn) {
            loadingDone.value = true
            return
        }
        val code = when {
            charger.model()?.matchesPrimaryCode() == true -> BlueToothConstant.primaryModelCode()
            charger.model()?.matchesSecondaryCode() == true -> BlueToothConstant.secondaryModelCode()
            else -> null
        }
        // A model that matches neither code gets a LiveData already holding false, which the
        // observer below handles as a failed command.
        val result = if (code == null) MutableLiveData(false) else BlueToothRepository.setPower(code, powerOn)
        result.observeForever(object : Observer<Boolean> {
            override fun onChanged(done: Boolean?) {
                result.removeObserver(this)
                if (done != true) {
                    charger.setPowerOn(!powerOn)
                    sentPowerOn = !powerOn
                    isEnable.value = !powerOn
                }
                loadingDone.value = done == true
            }
        })
    }
}

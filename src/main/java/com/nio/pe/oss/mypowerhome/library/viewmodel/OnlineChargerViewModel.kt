/*
 * Holds one charger snapshot in chargerLiveData and derives the other values from it. setCharger
 * writes the snapshot and the alert flag together. The mapped and mediated LiveData recompute from
 * the snapshot whenever it changes, but only while something observes them. The views reach every
 * value through the getters.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger

/**
 * The online charger card: the charger as the server reports it, its fault text and alert, whether
 * charging can be started again, and whether its custom status message shows.
 */
class OnlineChargerViewModel(application: Application) : AndroidViewModel(application) {
    private val chargerLiveData = MutableLiveData<PrivateACPowerCharger>()
    val customMessageVisible: LiveData<Boolean> = Transformations.map(chargerLiveData, OnlineChargerCustomMessageFilter(this))
    private val faultText = MediatorLiveData<String>().apply {
        // A null charger, or one that is not abnormal, clears the text to null. An abnormal
        // charger with no status description falls back to the fixed text.
        addSource(chargerLiveData) { value = if (it?.abnormal == true) it.chargeStatusDesc ?: "家充桩故障" else null }
    }
    private val alert = MutableLiveData<Boolean>()
    private val canChargeAgain: LiveData<Boolean> = Transformations.map(chargerLiveData) {
        // This is false for a null charger, so clearing the charger also hides the restart option.
        // It is true only when the charger is online and connected and its status is exactly
        // "stopped".
        it != null && it.isOnline() && it.isConnected() && it.chargingStatus() == "stopped"
    }

    fun getChargerLiveData(): MutableLiveData<PrivateACPowerCharger> = chargerLiveData

    fun getFaultText(): MediatorLiveData<String> = faultText

    fun getAlert(): MutableLiveData<Boolean> = alert

    fun getCanChargeAgain(): LiveData<Boolean> = canChargeAgain

    fun setCharger(charger: PrivateACPowerCharger?) {
        chargerLiveData.value = charger
        // The alert is set here and not mapped, so it changes even when nothing observes the
        // charger. A null charger counts as not abnormal.
        alert.value = charger?.abnormal == true
    }
}

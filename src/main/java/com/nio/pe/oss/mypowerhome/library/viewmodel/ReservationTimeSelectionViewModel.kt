/*
 * Sends a reservation schedule to a charger over Bluetooth as three separate writes: reservation
 * time, stop-charging option and reservation charging mode. Their outcomes are merged into one
 * Boolean LiveData. The charger LiveData and the auth mode must be set first, because the model
 * code is derived from the charger and the auth code from the auth mode. The three nested observer
 * classes share identical logic, and each re-evaluates all three write results whenever any one of
 * them changes.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.nio.pe.oss.mypowerhome.library.model.AuthMode
import com.nio.pe.oss.mypowerhome.library.model.BlueToothConstant
import com.nio.pe.oss.mypowerhome.library.model.ChargingMode
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger
import com.nio.pe.oss.mypowerhome.library.service.repository.BlueToothRepository

class ReservationTimeSelectionViewModel(application: Application) : BlueToothViewModel(application) {
    /**
     * The charger whose model selects the model code; callers fill it through getChargerLiveData.
     */
    private val chargerLiveData: MutableLiveData<PrivateACPowerCharger> = MutableLiveData()
    /**
     * The auth mode whose code is sent with the charging-mode write; while it is null, scheduling
     * returns false.
     */
    private var authMode: AuthMode? = null

    /**
     * The primary code wins if it matches, otherwise the secondary code is used. Null comes back
     * when there is no charger, no model, or neither code matches, which makes scheduling fail at
     * once.
     */
    private fun getModelCode(): Byte? {
        if (chargerLiveData.value?.model()?.matchesPrimaryCode() == true) {
            return BlueToothConstant.primaryModelCode()
        } else if (chargerLiveData.value?.model()?.matchesSecondaryCode() == true) {
            return BlueToothConstant.secondaryModelCode()
        }
        return null

    }


    /**
     * The observer for the reservation-time write. It ignores its own argument t and reads all
     * three sources directly, so the merged value does not depend on which source fired.
     */
    private class ReservationTimeObserver(reservationTimeData: LiveData<Boolean>,
                                          stopChargingData: LiveData<Boolean>,
                                          chargeModeData: LiveData<Boolean>,
                                          mediatorObserver: MediatorLiveData<Boolean>) : Observer<Boolean> {
        private val stopChargingData: LiveData<Boolean> = stopChargingData
        private val chargeModeData: LiveData<Boolean> = chargeModeData
        private val reservationTimeData: LiveData<Boolean> = reservationTimeData
        private val mediatorObserver: MediatorLiveData<Boolean> = mediatorObserver
        override fun onChanged(t: Boolean?) {
            // Waits until every write has reported; until then the mediator holds no value, so
            // observers see nothing rather than an early false.
            if (stopChargingData.value != null
                    && reservationTimeData.value != null
                    && chargeModeData.value != null) {
                // Example: reservation true, stop-charging true and mode false give false; only
                // three trues give true.
                if (stopChargingData.value == true
                        && reservationTimeData.value == true
                        && chargeModeData.value == true) {
                    mediatorObserver.value = true
                } else {
                    mediatorObserver.value = false
                }
            }
        }
    }

    /**
     * Same logic as ReservationTimeObserver, attached to the stop-charging write.
     */
    private class StopChargingObserver(reservationTimeData: LiveData<Boolean>,
                                       stopChargingData: LiveData<Boolean>,
                                       chargeModeData: LiveData<Boolean>,
                                       mediatorObserver: MediatorLiveData<Boolean>) : Observer<Boolean> {
        private val stopChargingData: LiveData<Boolean> = stopChargingData
        private val chargeModeData: LiveData<Boolean> = chargeModeData
        private val reservationTimeData: LiveData<Boolean> = reservationTimeData
        private val mediatorObserver: MediatorLiveData<Boolean> = mediatorObserver
        override fun onChanged(t: Boolean?) {
            if (stopChargingData.value != null
                    && reservationTimeData.value != null
                    && chargeModeData.value != null) {
                if (stopChargingData.value == true
                        && reservationTimeData.value == true
                        && chargeModeData.value == true) {
                    mediatorObserver.value = true
                } else {
                    mediatorObserver.value = false
                }
            }
        }
    }

    /**
     * Same logic again, attached to the charging-mode write.
     */
    private class ChargingModeObserver(reservationTimeData: LiveData<Boolean>,
                                       stopChargingData: LiveData<Boolean>,
                                       chargeModeData: LiveData<Boolean>,
                                       mediatorObserver: MediatorLiveData<Boolean>) : Observer<Boolean> {
        private val stopChargingData: LiveData<Boolean> = stopChargingData
        private val chargeModeData: LiveData<Boolean> = chargeModeData
        private val reservationTimeData: LiveData<Boolean> = reservationTimeData
        private val mediatorObserver: MediatorLiveData<Boolean> = mediatorObserver
        override fun onChanged(t: Boolean?) {
            if (stopChargingData.value != null
                    && reservationTimeData.value != null
                    && chargeModeData.value != null) {
                if (stopChargingData.value == true
                        && reservationTimeData.value == true
                        && chargeModeData.value == true) {
                    mediatorObserver.value = true
                } else {
                    mediatorObserver.value = false
                }
            }
        }
    }

    /**
     * The strings are parsed with toInt, so a non-numeric string throws NumberFormatException;
     * values above 127 wrap when narrowed to Byte, for example "130" becomes -126.
     */
    fun setReservationTimeAndStopChargingOption(startHour: String, startMinute: String, endHour: String, endMinute: String, stopCharging: Boolean): LiveData<Boolean> {
        getModelCode()?.let { modelCode ->
            authMode?.code()?.let { authenticationCode ->
                val mediatorObserver: MediatorLiveData<Boolean> =
                        MediatorLiveData()
                // The three repository calls are made back to back, and the mediator, not the call
                // order, decides the combined result.
                val reservationTimeData =
                        BlueToothRepository.setReservationTime(modelCode, startHour.toInt().toByte(), startMinute.toInt().toByte(), endHour.toInt().toByte(), endMinute.toInt().toByte())
                val stopChargingData = BlueToothRepository.setStopChargingOption(modelCode, stopCharging)
                // Requires RESERVATION to have a non-null code, since the !! operator throws
                // otherwise.
                val chargeModeData = BlueToothRepository.setChargingMode(modelCode, ChargingMode.RESERVATION.code()!!, authenticationCode)
                // A MediatorLiveData only observes its sources while it is itself observed, so the
                // write results reach these observers only once the returned LiveData has an
                // active observer.
                mediatorObserver.addSource(reservationTimeData, ReservationTimeObserver(reservationTimeData, stopChargingData, chargeModeData, mediatorObserver))
                mediatorObserver.addSource(stopChargingData, StopChargingObserver(reservationTimeData, stopChargingData, chargeModeData, mediatorObserver))
                mediatorObserver.addSource(chargeModeData, ChargingModeObserver(reservationTimeData, stopChargingData, chargeModeData, mediatorObserver))
                return mediatorObserver
            }

        }
        // Reached when the model code or auth code is null; the caller gets an immediate false and
        // no Bluetooth write is made.
        return MutableLiveData<Boolean>().apply { value = false }
    }

    fun getChargerLiveData(): MutableLiveData<PrivateACPowerCharger> {
        return chargerLiveData
    }

    fun setAuthMode(authMode: AuthMode?) {
        this.authMode = authMode
    }


}

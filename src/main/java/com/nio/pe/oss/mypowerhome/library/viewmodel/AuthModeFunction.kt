/*
 * Maps a Bluetooth request to its charging and auth mode payload, or null if the payload is
 * another type. When a payload is present, it pushes the auto-auth flag and the mode into the
 * settings view model before returning the payload unchanged.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel

import androidx.arch.core.util.Function
import com.nio.pe.oss.mypowerhome.library.model.AuthMode
import com.nio.pe.oss.mypowerhome.library.model.bluetooth.ChargingAndAuthMode
import com.nio.pe.oss.mypowerhome.library.service.repository.BlueToothRepository

internal class AuthModeFunction(private val viewModel: BlueToothMoreSettingViewModel) : Function<BlueToothRepository.BlueToothRequest<Any>, ChargingAndAuthMode?> {
    override fun apply(request: BlueToothRepository.BlueToothRequest<Any>): ChargingAndAuthMode? {
        val chargingAndAuthMode = request.data() as? ChargingAndAuthMode
        if (chargingAndAuthMode != null) {
            // NO_AUTH clears the auto-auth flag and AUTO sets it; any other auth mode leaves the
            // flag as it was.
            if (chargingAndAuthMode.authMode() == AuthMode.NO_AUTH) {
                viewModel.getAutoAuthLiveData().value = false
            } else if (chargingAndAuthMode.authMode() == AuthMode.AUTO) {
                viewModel.getAutoAuthLiveData().value = true
            }
            viewModel.setAuthMode(chargingAndAuthMode.chargingMode())
        }
        return chargingAndAuthMode
    }
}

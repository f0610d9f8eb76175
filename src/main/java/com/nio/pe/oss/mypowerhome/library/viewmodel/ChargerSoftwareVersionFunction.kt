/*
 * Pulls the charger software version out of a Bluetooth request and publishes it to the view
 * model; a payload that is not a String publishes and returns null.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel

import androidx.arch.core.util.Function
import com.nio.pe.oss.mypowerhome.library.service.repository.BlueToothRepository

internal class ChargerSoftwareVersionFunction(private val viewModel: BlueToothMoreSettingViewModel) : Function<BlueToothRepository.BlueToothRequest<Any>, String?> {
    override fun apply(request: BlueToothRepository.BlueToothRequest<Any>): String? {
        val value = (request.data() as? String)
        viewModel.softwareVersionLiveData.value = value
        return value
    }
}

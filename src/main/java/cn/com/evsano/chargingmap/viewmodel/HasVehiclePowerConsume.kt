/*
 * Maps vehicle battery data to whether it carries an average energy consumption value; null input
 * gives false.
 */
package cn.com.evsano.chargingmap.viewmodel

import androidx.arch.core.util.Function
import cn.com.evsano.chargingmap.service.model.VehicleBatteryDataModel

internal object HasVehiclePowerConsume : Function<VehicleBatteryDataModel?, Boolean> {
    override fun apply(input: VehicleBatteryDataModel?): Boolean {
        val hasPowerConsume  = input?.avgKiloEnergy != null
        return hasPowerConsume
    }
}

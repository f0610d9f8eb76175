/*
 * Maps battery data to the starting charge level as an Int, defaulting to 100 when the data or its
 * soc is missing.
 */
package cn.com.evsano.chargingmap.viewmodel

import androidx.arch.core.util.Function
import cn.com.evsano.chargingmap.service.model.VehicleBatteryDataModel

internal object VehicleStartSoc : Function<VehicleBatteryDataModel?, Int> {
    override fun apply(input: VehicleBatteryDataModel?): Int {
        return input?.soc?.toInt() ?: 100
    }
}

/*
 * Mapper that extracts the battery pre-heating value from its wrapper by casting it to the
 * wrapper's nested Value type.
 */
package com.calrario.setup

import com.calrario.common.BatteryPreHeatingInstructionsWrapper
import io.reactivex.functions.Function

internal object BatteryPreHeatingValueMapper :
    Function<BatteryPreHeatingInstructionsWrapper, BatteryPreHeatingInstructionsWrapper.Value> {

    override fun apply(wrapper: BatteryPreHeatingInstructionsWrapper): BatteryPreHeatingInstructionsWrapper.Value {
        // If the stored value is not a Value instance, the cast throws ClassCastException and the
        // stream errors.
        return wrapper.batteryPreheatingInstructions.value as BatteryPreHeatingInstructionsWrapper.Value
    }

}

/*
 * Maps a charger to whether its quiet mode is ON, as an androidx Function; a null charger or any
 * other mode gives false.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel.setting

import androidx.arch.core.util.Function
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger
import com.nio.pe.oss.mypowerhome.library.service.model.QuietMode

class QuietModeFunction: Function<PrivateACPowerCharger?, Boolean> {

    override fun apply(input: PrivateACPowerCharger?): Boolean {
        return isQuiet(input)
    }

    fun isQuiet(input: PrivateACPowerCharger?): Boolean {
        return input?.quietMode == QuietMode.ON
    }
}

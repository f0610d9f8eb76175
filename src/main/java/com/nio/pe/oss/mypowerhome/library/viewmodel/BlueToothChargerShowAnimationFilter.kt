/*
 * A stateless function object that decides from a charger whether an animation should be shown,
 * leaving the whole decision to Util.shouldShowAnimation.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel

import androidx.arch.core.util.Function
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger
import com.nio.pe.oss.mypowerhome.library.util.Util

internal object BlueToothChargerShowAnimationFilter : Function<PrivateACPowerCharger, Boolean> {
    override fun apply(charger: PrivateACPowerCharger?): Boolean {
        return Util.shouldShowAnimation(charger)
    }
}

/*
 * Decides whether to show a hint for a home charger. It returns true only when the view model's
 * current charger is a GROOT or CAPTAIN model, the given charger is connected and online, and the
 * view model's charging status is "unplugin" or "waitting". Model and status come from the
 * LiveData, while connectivity comes from the argument.
 */
package com.nio.pe.oss.mypowerhome.library.viewmodel

import androidx.arch.core.util.Function
import com.nio.pe.oss.mypowerhome.library.model.PowerHomeModel
import com.nio.pe.oss.mypowerhome.library.model.PrivateACPowerCharger

/**
 *  当家桩已连接且充电状态为“枪未连接/预约中”显示提示信息
 */
internal class OnlineChargerCustomMessageFilter(private val viewModel: OnlineChargerViewModel) : Function<PrivateACPowerCharger, Boolean> {
    override fun apply(charger: PrivateACPowerCharger): Boolean {
        val isModel =
            (viewModel.getChargerLiveData().value?.model() == PowerHomeModel.GROOT
                    || viewModel.getChargerLiveData().value?.model() == PowerHomeModel.CAPTAIN)
        val unPlugged = (viewModel.getChargerLiveData().value?.chargingStatus() == "unplugin")
        val reservation = (viewModel.getChargerLiveData().value?.chargingStatus() == "waitting")
        val isConnected = charger.isConnected()
        val isOnline = charger.isOnline()
        return if (isModel && isConnected && isOnline) {
            unPlugged || reservation
        } else {
            false
        }
    }
}

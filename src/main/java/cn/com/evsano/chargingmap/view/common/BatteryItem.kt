/*
 * Binds a battery into its grid cell, reading from the battery given to the constructor rather
 * than the data that bind receives.
 */
package cn.com.evsano.chargingmap.view.common

import cn.com.evsano.chargingmap.ui.base.DataBindRecycleViewadapter
import cn.com.evsano.chargingpile.data.model.PowerSwapInfo
import cn.com.evsano.map.databinding.ChargingmapViewPowerswapBatteryBinding

/** One battery of a swap station's grid: its charge and capacity. */
class BatteryItem(data: PowerSwapInfo.Battery, private val battery: PowerSwapInfo.Battery, viewType: Int) :
    DataBindRecycleViewadapter.BindViewDataHolder<PowerSwapInfo.Battery, ChargingmapViewPowerswapBatteryBinding>(data, viewType) {

    override fun bind(dataBinding: ChargingmapViewPowerswapBatteryBinding, position: Int, data: PowerSwapInfo.Battery) {
        // A null charge shows "-", and 80 shows "80%".
        dataBinding.batterySoc.text = battery.soc?.let { "$it%" } ?: "-"
        dataBinding.batteryDesc.text = battery.batteryCapDesc
    }
}

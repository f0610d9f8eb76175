/*
 * Refreshes the capacity figures after the user picks another capacity, reading the selection from
 * the factory after its rebuild; empty data leaves the figures unchanged.
 */
package com.nio.vomconfuisdk.feature.car.fragment

import com.nio.vomuicore.domain.bean.BatteryInfoBean
import kotlin.Unit

internal class UpdateSelectedDataAction(private val fragment: BatterySelectFragment) :
    Function2<BatteryInfoBean, BatterySelectFragment.DataFactory, Unit> {

    override fun invoke(model: BatteryInfoBean, dataFactory: BatterySelectFragment.DataFactory) {
        val data = model.data
        if (data.isNotEmpty()) {
            fragment.setupBattery(
                data[dataFactory.getSelectedBatteryIndex()]
            )
        }
    }
}

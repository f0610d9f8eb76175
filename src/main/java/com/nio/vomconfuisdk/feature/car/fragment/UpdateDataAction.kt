/*
 * Shows the figures of the factory's selected capacity once data has loaded; empty data shows
 * nothing, and with no selection the first capacity is used.
 */
package com.nio.vomconfuisdk.feature.car.fragment

import com.nio.vomuicore.domain.bean.BatteryInfoBean
import kotlin.Unit

internal class UpdateDataAction(private val fragment:BatterySelectFragment):Function2<BatteryInfoBean, BatterySelectFragment.DataFactory, Unit>{
    override fun invoke(model:BatteryInfoBean,dataFactory: BatterySelectFragment.DataFactory) {
        val data = model.data
        if (data.isNotEmpty()) {
            fragment.setupBattery(
                data[dataFactory.getSelectedBatteryIndex()]
            )
        }
    }

}

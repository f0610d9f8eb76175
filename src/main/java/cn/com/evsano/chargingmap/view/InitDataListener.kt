/*
 * Registers the list's two row kinds with the activity's adapter as soon as it is built, before
 * any data arrives, then forwards each cards list to the activity. It must therefore be
 * constructed after the activity's adapter exists.
 */
package cn.com.evsano.chargingmap.view

import androidx.lifecycle.Observer
import cn.com.evsano.chargingmap.service.model.RecommendResource
import cn.com.evsano.chargingmap.viewholder.LowBatteryNotice
import cn.com.evsano.chargingmap.viewholder.LowBatteryNoticeHolder
import cn.com.evsano.chargingmap.viewholder.RecommendResourceHolder
import cn.com.evsano.common.base.storage.BaseData

/**
 * The map's cards: it gives the list its row kinds (a tapped resource opens its marker's card) and
 * shows each new set of cards.
 */
class InitDataListener(val activity: MapActivity) : Observer<MutableList<BaseData>> {
    init {
        activity.resourceAdapter.addHolder(RecommendResource.VIEW_TYPE,
            RecommendResourceHolder(activity, RecommendResource.VIEW_TYPE, RecommendResourceClickListener(this)))
        activity.resourceAdapter.addHolder(LowBatteryNotice.VIEW_TYPE, LowBatteryNoticeHolder(activity, LowBatteryNotice.VIEW_TYPE))
    }

    override fun onChanged(cards: MutableList<BaseData>?) {
        // A null list is shown as an empty one.
        activity.showResources(cards ?: mutableListOf())
    }
}

/*
 * Passes a tapped POI search item, which may be null, straight to the search activity's
 * selectPoiItem.
 */
package cn.com.evsano.chargingmap.ui

import cn.com.evsano.chargingpile.data.model.IPoiItem
import cn.com.evsano.chargingpile.ui.ChargingPilePoiSearchHolder

class PoiSearchItemClickListener(private val activity: PoiSearchActivity) : ChargingPilePoiSearchHolder.PoiItemClickListener {
    override fun onPoiItemClick(item: IPoiItem?) {
        activity.selectPoiItem(item)
    }

}

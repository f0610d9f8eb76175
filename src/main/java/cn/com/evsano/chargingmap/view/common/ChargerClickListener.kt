/*
 * Click handler for a charger card. It first records a station-list tracking event keyed by the
 * card's chargerId, then opens the station info list for the charger's own id and location.
 */
package cn.com.evsano.chargingmap.view.common

import android.view.View

import cn.com.evsano.chargingmap.service.model.PowerCharger
import cn.com.evsano.chargingmap.view.ChargerStationInfoListActivity
import cn.com.evsano.chargingpile.NoDoubleClickListener
import cn.com.evsano.chargingpile.statistics.TrackActionTools

class ChargerClickListener(private val cardView: PowerChargerCardView, private val charger: PowerCharger): NoDoubleClickListener() {

    override fun onNoDoubleClick(v: View?) {
        TrackActionTools.trackStationListClick(cardView.context, cardView.chargerId)
        ChargerStationInfoListActivity.start(cardView.context, charger.id, charger.location)
    }
}

/*
 * Handles the outcome of filling the route planning card. A failure refreshes the route view and
 * marks the plan empty. Success logs the request, records the destination's remaining charge and
 * the collected state on the activity, then shows the plan.
 */
package cn.com.evsano.chargingpile

import android.content.Context

import cn.com.evsano.chargingpile.data.model.RoutePlanningData
import cn.com.evsano.chargingpile.statistics.TrackActionTools
import cn.com.evsano.chargingpile.ui.RoutePlanningCardView

internal class RoutePlanningCardFillListener(private val activity: RoutePlanningActivity) :
    RoutePlanningCardView.OnCardFillListener {

    override fun onCardFillFailed() {
        activity.updateRouteView()
        activity.setRoutePlanEmpty(true)
    }

    override fun onCardFilled(routePlan: RoutePlanningData.RoutePlan) {
        val context: Context = activity
        TrackActionTools.trackRoutePlan(
            context,
            activity.getHeaderView()?.getMaprequestparams()
        )
        var remainSoc = 0
        // Each station typed "dest" overwrites the value, so with several the last one wins; with
        // none, setDestRemainSoc is never called.
        for (i in routePlan.stations.indices) {
            val item = routePlan.stations[i]
            if (item != null && item.station_type == "dest") {
                remainSoc = item.remain_soc
                //设置到达目的地的剩余电量值
                activity.setDestRemainSoc(remainSoc)
            }
        }
        // Must come before the next line, which reads the flag back through isRoutePlanCollected.
        activity.setRoutePlanCollected(routePlan.isCollected)
        activity.getRoutePlanningCardView()?.setRouteCollected(activity.isRoutePlanCollected())
        activity.showRoutePlan(routePlan)
        activity.updateRouteView()
    }
}

/*
 * Opens RoutePlanningActivity for the POI shown in a MapPoiInfoView. It passes the view's poiInfo
 * and poiLocation as extras and logs a route-planning track event just before the launch.
 */
package cn.com.evsano.chargingpile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import cn.com.evsano.account.base.views.NoDoubleClickListener;
import cn.com.evsano.chargingpile.RoutePlanningActivity;
import cn.com.evsano.chargingpile.statistics.TrackEvent;

class MapPoiInfoView$1 extends NoDoubleClickListener {
    final MapPoiInfoView poiInfoView;

    MapPoiInfoView$1(MapPoiInfoView poiInfoView) {
        this.poiInfoView = poiInfoView;
    }

    @Override
    public void onSingleClick(View v) {
        Context context = v.getContext();
        Intent intent = new Intent(this.poiInfoView.getContext(), RoutePlanningActivity.class);
        // When the clicked view's context is not an Activity, a flag is set on the intent before
        // it is started.
        if (!(context instanceof Activity)) {
            intent.setFlags(268435456);
        }
        intent.putExtra(RoutePlanningActivity.EXTRA_POI_INFO, this.poiInfoView.poiInfo);
        intent.putExtra(RoutePlanningActivity.EXTRA_POI_LOCATION, this.poiInfoView.poiLocation);
        TrackEvent.trackRoutePlanning();
        // The intent is started from the clicked view's context, not from the info view's context
        // that was used to build it.
        context.startActivity(intent);
    }
}

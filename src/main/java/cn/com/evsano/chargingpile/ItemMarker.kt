/*
 * Pairs a route stop's Power with its map position so the clustering manager can place it.
 * getPosition is the only clustering hook implemented here; the companion's drawable getters serve
 * the marker renderers.
 */
package cn.com.evsano.chargingpile

import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import cn.com.evsano.base.BaseController
import cn.com.evsano.chargingpile.data.model.ChargingPileModel
import cn.com.evsano.map.R
import cn.com.evsano.map.android.clustering.ClusterItem
import com.tencent.tencentmap.mapsdk.maps.model.LatLng

/**
 * A route stop on the route planning map. Its companion holds the backgrounds of the charger-count
 * markers, one by recommendation level, and of merged points; each read gives a new drawable, so
 * markers don't share its state.
 */
class ItemMarker(val power: ChargingPileModel.Power, private val latLng: LatLng) : ClusterItem {
    /**
     * The position is fixed at construction; RoutePlanningActivity builds it from the stop's
     * parsed location string.
     */
    override fun getPosition(): LatLng = latLng

    companion object {
        val nioMarkerHighR: Drawable
            get() = drawable(R.drawable.item_marker_high)
        val nioMarkerGeneralR: Drawable
            get() = drawable(R.drawable.item_marker_general)
        val nioMarkerLowR: Drawable
            get() = drawable(R.drawable.item_marker_low)
        val nioMarkerMargeR: Drawable
            get() = drawable(R.drawable.item_marker_merge)

        /**
         * Loads the resource again on every call through the app-wide context from BaseController.
         * The !! throws NullPointerException if the resource cannot be loaded.
         */
        private fun drawable(resId: Int): Drawable = ContextCompat.getDrawable(BaseController.getContext(), resId)!!
    }
}

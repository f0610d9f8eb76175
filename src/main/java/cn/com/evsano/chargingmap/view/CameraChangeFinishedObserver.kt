/*
 * Observes a Boolean and, whatever value arrives, clears the POI-searching flag on the listener's
 * activity.
 */
package cn.com.evsano.chargingmap.view

import androidx.lifecycle.Observer

class CameraChangeFinishedObserver(private val outer: ClusterCameraChangeListener): Observer<Boolean> {

    override fun onChanged(it: Boolean) {
        MapActivity.setPoiSearching(outer.activity, false)
    }
}

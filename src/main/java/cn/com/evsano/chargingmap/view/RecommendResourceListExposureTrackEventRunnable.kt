/*
 * Running this logs an exposure for one resource, but only when its isshow flag is set. Its
 * position comes from the recommend list or the resource list, depending on isrecommend, and the
 * title view's current text is sent along.
 */
package cn.com.evsano.chargingmap.view

import cn.com.evsano.chargingmap.service.model.RecommendResource
import cn.com.evsano.chargingpile.statistics.TrackActionTools

internal class RecommendResourceListExposureTrackEventRunnable(private val exposure: RecommendResourceListExposure, private val resource: RecommendResource) : Runnable {
    override fun run() {
        val show = resource.isshow
        if (show) {
            val index = if (resource.isrecommend) {
                // indexOf returns -1 when the resource is not in the list, and that value is
                // passed on unchanged.
                exposure.recommendList.indexOf(resource)
            } else {
                exposure.resourceList.indexOf(resource)
            }
            TrackActionTools.trackResourceExposure(exposure.trackSource, resource, exposure.trackCategory, index, exposure.titleView.text.toString())
        }
    }
}

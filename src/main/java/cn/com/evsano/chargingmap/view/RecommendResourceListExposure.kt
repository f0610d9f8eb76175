/*
 * Splits the shown resources by isrecommend into two lists kept as state, then posts one tracking
 * task per resource to the title view's queue. Each task gets this object, which exposes the two
 * lists, the title view, the context and the sort name. A missing sort gives an empty category.
 */
package cn.com.evsano.chargingmap.view

import android.content.Context
import android.widget.TextView
import cn.com.evsano.chargingmap.service.model.RecommendResource

/**
 * Reports the map list's rows once shown: the recommended ones and the others, each with its place
 * in its own list, under the list's title and the sort.
 */
class RecommendResourceListExposure(private val activity: MapActivity) {
    var recommendList: List<RecommendResource> = emptyList()
        private set
    var resourceList: List<RecommendResource> = emptyList()
        private set
    val trackSource: Context
        get() = activity
    val trackCategory: String
        get() = activity.viewModel.currentSort().value?.name ?: ""
    val titleView: TextView
        get() = activity.titleView

    fun expose(resources: List<RecommendResource>) {
        recommendList = resources.filter { it.isrecommend }
        resourceList = resources.filter { !it.isrecommend }
        // after the list has laid out its rows, so those shown are marked
        for (resource in resources) {
            titleView.post(RecommendResourceListExposureTrackEventRunnable(this, resource))
        }
    }
}

/*
 * Handles filter tags on the route planning filter screen. onTagSelect flips the view's selected
 * state. A click hands the view's tag to the view model as the chosen filter item.
 */
package cn.com.evsano.chargingmap.view

import android.view.View
import cn.com.evsano.chargingmap.data.MapResourceFilterItemData
import cn.com.evsano.chargingpile.ui.GroupTagFlowView

class RoutPlanningFilterActivityTagListener(private val activity: RoutPlanningFilterActivity) : GroupTagFlowView.OnTagClickListener {

    override fun onTagSelect(view: View?) {

        if (view != null) {
            view.isSelected = !view.isSelected
        }
    }

    override fun onClick(view: View?) {
        if (view == null) {
            return
        }
        // The cast throws if the tag is null or of another type.
        val data = view.tag as MapResourceFilterItemData
        activity.viewModel.selectFilterItem(data)
    }
}

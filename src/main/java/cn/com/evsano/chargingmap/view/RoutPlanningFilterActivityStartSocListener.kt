/*
 * A click on a start-SOC tag switches the filter mode. Only a tag equal to the Int 0 picks
 * CURRENT_VEHICLE; any other tag, including a null view or a String "0", picks CUSTOM. onTagSelect
 * does nothing.
 */
package cn.com.evsano.chargingmap.view

import android.util.Log
import android.view.View
import cn.com.evsano.chargingmap.viewmodel.RoutPlanningFilterActivityViewModel
import cn.com.evsano.chargingpile.ui.GroupTagFlowView

class RoutPlanningFilterActivityStartSocListener(private val activity: RoutPlanningFilterActivity) : GroupTagFlowView.OnTagClickListener {

    override fun onTagSelect(view: View?) {
    }

    override fun onClick(view: View?) {
        Log.e("ddddd", "${view?.tag}")
        activity.viewModel.filterMode.value = (if (view?.tag == 0) RoutPlanningFilterActivityViewModel.FilterMode.CURRENT_VEHICLE else RoutPlanningFilterActivityViewModel.FilterMode.CUSTOM)
    }

}

/*
 * Forwards each STEP_STATUS change from the connection-check view model to the activity's
 * precondition view, then has the activity refresh its step list.
 */
package com.nio.pe.oss.mypowerhome.library.view.setting

import androidx.lifecycle.Observer

import com.nio.pe.oss.mypowerhome.library.viewmodel.setting.BlueToothConnectionCheckViewModel.STEP_STATUS

internal class BlueToothConnectionCheckActivityInitObserver4(val activity: BlueToothConnectionCheckActivity) : Observer<STEP_STATUS> {
    fun onStatusChanged(status_step: STEP_STATUS){
        BlueToothConnectionCheckActivity.updateStatus(activity,BlueToothConnectionCheckActivity.getBinding(activity).precondition,status_step)
        // This runs after updateStatus, so the refresh sees the precondition status just applied.
        activity.refreshSteps()
    }

    override fun onChanged(t: STEP_STATUS) {
        onStatusChanged(t)
    }
}

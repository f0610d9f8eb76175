/*
 * Handles the location permission result for the home activity: a grant notifies the activity, and
 * a denial shows the reason and still loads the home data.
 */
package com.nio.app.br.home

import cn.com.evsano.permission.IPermissionCallback
import com.nio.app.br.R

class BrHomeActivityPermissionCallback(private val activity: BrHomeActivity) : IPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, interrupted: Boolean) {
        activity.notifyLocationPermissionChanged()
    }

    override fun onDenied(permissions: MutableList<String>, showRequestReason: Boolean) {
        activity.showDenyPermissionDialog(activity.getString(R.string.br_location_permission_need))
        // Passes the cached location, which may be null, so the page still loads without the
        // permission.
        activity.viewModel.loadHomeData(activity.batteryLocationPointId, activity.vid,
                activity.location?.latitude, activity.location?.longitude)
    }

}

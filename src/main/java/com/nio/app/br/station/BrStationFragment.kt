/*
 * Base for station pages that makes their loading wait on location permission.
 * requestLocationPermission asks for coarse and fine location through NPermissions, with
 * BrStationPermissionCallback for this fragment. Subclasses implement startLocation to begin
 * loading. showNotHasLocationPermissions opens a dialog whose positive button goes to
 * BrStationDialogClickListener, and a return under request code 1 asks for the permission again.
 */
package com.nio.app.br.station

import android.Manifest
import android.content.Intent
import androidx.fragment.app.Fragment
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import cn.com.evsano.permission.NPermissions
import com.nio.app.br.R

/** A station page: the location is asked for first; granted or back from the settings, it starts. */
abstract class BrStationFragment : Fragment() {

    fun requestLocationPermission() {
        NPermissions.with(this)
            .permissions(listOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION))
            .request(BrStationPermissionCallback(this))
    }

    abstract fun startLocation()

    fun showNotHasLocationPermissions() {
        // Does nothing when the fragment is not attached to an activity.
        val activity = activity ?: return
        CommonAlertDialog.Builder(activity)
            .setMessage(R.string.br_location_permission_need)
            .setNegativeButton { dialog, _ -> dialog.dismiss() }
            .setPositiveButton(BrStationDialogClickListener(this, activity))
            .create()
            .show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any return under request code 1 runs the permission request again, whatever its result
        // code. Subclasses that override this must call super to keep that behaviour.
        if (requestCode == 1) requestLocationPermission()
    }
}

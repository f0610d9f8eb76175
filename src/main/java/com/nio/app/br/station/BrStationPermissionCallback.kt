/*
 * Routes the permission outcome to the fragment: a grant starts location, a denial shows the
 * no-permission state; the lists and flags are not read.
 */
package com.nio.app.br.station

import cn.com.evsano.permission.IPermissionCallback

class BrStationPermissionCallback(private val fragment: BrStationFragment) : IPermissionCallback {

    override fun onGranted(permissions: MutableList<String>?, isAllGranted: Boolean) {
        fragment.startLocation()
    }

    override fun onDenied(permissions: MutableList<String>?, isAllDenied: Boolean) {
        fragment.showNotHasLocationPermissions()
    }

}

/*
 * Permission callback for sharing: a grant starts the share on the preview, and a denial falls
 * back to the interface's default handling.
 */
package cn.com.evsano.chargingmap.view.sharePreview

import cn.com.evsano.permission.IPermissionCallback

class ShareOtherPermissionCallback(private val preview: OrderlyChargingSharePreview) : IPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, shouldRationalePermissions: Boolean) {
        super.onDenied(permissions, shouldRationalePermissions)
    }

    override fun onGranted(permissions: MutableList<String>, shouldRationalePermissions: Boolean) {
        preview.doShare()
    }
}

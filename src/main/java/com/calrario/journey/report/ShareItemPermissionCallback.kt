/*
 * Once permissions are granted, starts sharing the listener's share item through the listener's
 * fragment; a denial does nothing.
 */
package com.calrario.journey.report

import cn.com.evsano.permission.IPermissionCallback
import cn.com.evsano.share.data.ShareItemBean

/**
 * 分享权限回调
 */
class ShareItemPermissionCallback(
    val listener: CustomShareClickListener,
    val bean: ShareItemBean
) : IPermissionCallback {
    override fun onGranted(permissions: MutableList<String>, shouldRecheckAfterBack: Boolean) {
        listener.fragment.startShare(listener.shareItem)
    }

    override fun onDenied(permissions: MutableList<String>, neverAsk: Boolean) {}

}

/*
 * Forwards the loading view's refresh request to the SVT activity's reload.
 */
package com.calrario.setup

import cn.com.evsano.common.base.views.loadingview.LoadingView

internal class VehicleSVTRefreshListener(
    private val activity: VehicleSVTActivity
): LoadingView.OnRefreshListener
{
    override fun refresh() {
        activity.reload()
    }
}

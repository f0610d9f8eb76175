/*
 * When the loading view asks for a refresh, reloads the vehicle's users with the cache key the
 * fragment derives for it.
 */
package com.calrario.setup

import cn.com.evsano.common.base.views.loadingview.LoadingView

internal class AuthRefreshListener(
    private val fragment: VehicleSetupAuthFragment
) : LoadingView.OnRefreshListener
{
    override fun refresh() {
        // Throws if the fragment has no vehicle id yet.
        val vehicleId = fragment.vehicleId!!
        val cacheKey = fragment.resolveAuthKey(vehicleId)
        fragment.viewModel.loadUsers(vehicleId, cacheKey)
    }
}

/*
 * Supplies, on each invoke, the count read from the wrapped notify data, which must be a
 * FavoriteUpdateNotifyData or the cast throws.
 */
package com.pelvilio.life

import cn.com.evsano.base.flux.contract.FluxData
import com.nio.channels.flux.data.FavoriteUpdateNotifyData

internal class FavoriteCountProvider(private val notifyData: FluxData.OnNotifyData) : () -> Int {
    override fun invoke(): Int {
        return getCount()
    }

    private fun getCount(): Int {
        return (notifyData as FavoriteUpdateNotifyData).count
    }
}

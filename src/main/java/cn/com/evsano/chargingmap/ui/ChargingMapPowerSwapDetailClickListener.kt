/*
 * Handles a debounced click on the power swap detail screen. It records a tracking event, then
 * asks the activity to request a power swap only when the login check reports that no login is
 * needed.
 */
package cn.com.evsano.chargingmap.ui

import android.annotation.SuppressLint
import android.view.View

import cn.com.evsano.account.AccountManager
import cn.com.evsano.chargingpile.NoDoubleClickListener
import cn.com.evsano.chargingpile.statistics.TrackEvent

class ChargingMapPowerSwapDetailClickListener(private val activity: ChargingMapPowerSwapDetailActivity) : NoDoubleClickListener() {

    @SuppressLint("RestrictedApi")
    override fun onNoDoubleClick(v: View?) {
        TrackEvent.init(v?.context)
        TrackEvent.trackPowerSwapClick()
        val iLogin = AccountManager.getLogin()
        if (!iLogin.needLogin(v!!.context)) {
            v.context?.let { activity.requestChargingPowerSwap(it) }
        }
    }

}

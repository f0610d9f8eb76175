/*
 * Stateless room-exit callback that only logs the returned message, ignoring the code.
 */
package cn.com.evsano.im.teamtravel.feature.teamupStatus.presenter

import cn.com.evsano.im.teamtravel.trtc.TRTCCallbackCallback

import timber.log.Timber

internal object ExitRoomCallback : TRTCCallbackCallback {
    override fun onCallback(code: Int, msg: String?) {
        Timber.d("exitRoom-->" + msg)
    }
}

/*
 * Singleton function object that registers a given receiver with a LocalBroadcastManager for three
 * fixed actions; invoking it does the same as calling registerActions.
 */
package com.nio.app.favoritecar.fragment

import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal object FavoriteCarFragmentRegisterReceiverAction : (LocalBroadcastManager, BroadcastReceiver) -> Unit {
    override fun invoke(localBroadcastManager: LocalBroadcastManager, broadcastReceiver: BroadcastReceiver) {
        registerActions(localBroadcastManager, broadcastReceiver)
    }

    fun  registerActions(localBroadcastManager: LocalBroadcastManager,broadcastReceiver: BroadcastReceiver){
        // One filter holds all three actions, so a single registration delivers any of them; the
        // receiver stays registered until it is unregistered through that manager.
        val intentFilter = IntentFilter()
        intentFilter.addAction("lifestyle.firstPublishCode.num.success")
        intentFilter.addAction("REFRESH_POWER_TASK")
        intentFilter.addAction("syncRefreshSurprise")
        localBroadcastManager.registerReceiver(broadcastReceiver, intentFilter)
    }

}

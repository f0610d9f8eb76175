/*
 * Two LiveData observers that only write debug logs: one for the link's connected flag, one for
 * its numeric state along with the GattObserver it was made for.
 */
package com.nio.pe.oss.mypowerhome.library.view

import android.util.Log
import androidx.lifecycle.Observer

/** Logs the charger link coming and going; observing keeps it active while the page shows. */
internal object GattConnectedObserver : Observer<Boolean> {
    override fun onChanged(connected: Boolean?) {
        Log.d("dddd", "charger gatt connected: $connected")
    }
}

/** Logs the link state (0 connecting, 1 connected, 2 failed) that the status view shows. */
internal class GattStateObserver(private val outer: GattObserver) : Observer<Int> {
    override fun onChanged(state: Int?) {
        Log.d("dddd", "charger gatt state: $state via $outer")
    }
}

/*
 * On any broadcast, the receiver posts a Runnable holding itself to the main looper, so the
 * follow-up runs on the main thread whichever thread delivered the broadcast. The intent and the
 * context are not read.
 */
package com.nio.app.favoritecar.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

/** Any of the tab's broadcasts (a first post, a power task, a surprise) reloads the page. */
internal class FavoriteCarFragmentFetchData1(val fragment: FavoriteCarFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        Handler(Looper.getMainLooper()).post(FavoriteCarFragmentFetchData12(this))
    }
}

/*
 * Opens the NBS activity through ARouter, passing the vehicle id, account id, session key and
 * timeout in seconds. The polling flag is always set to true, so the next screen sends commands by
 * polling. The entrance activity is finished only after the navigation call.
 */
package com.calrario.control.nbs

import com.alibaba.android.arouter.launcher.ARouter
import com.calrario.R

internal class NBSEntranceNavigateAction(
    private val fragment: NBSEntranceFragment): (String, Long) -> Unit{

    override fun invoke(sessionKey: String, timeout: Long) {
        ARouter.getInstance().build("/calrario/activity_nbs")
            .withString("android.intent.extra.VEHICLE_ID", fragment.vehicleId)
            .withString("android.intent.extra.ACCOUNT_ID", fragment.accountId)
            .withString("android.intent.extra.SESSION_KEY", sessionKey)
            .withLong("android.intent.extra.NBS_TIMEOUT_IN_SECOND", timeout)
            .withBoolean("android.intent.extra.IS_USE_POLLING_COMMAND", true)
            .withTransition(R.anim.wallpaper_enter, R.anim.wallpaper_exit)
            .navigation(fragment.requireActivity())
        fragment.requireActivity().finish()
    }
}

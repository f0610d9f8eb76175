/*
 * Opens the auth mode settings screen from the more settings activity. It does so only when the
 * charger is directly connected, and otherwise shows a toast asking the user to connect directly
 * first.
 */
package com.nio.pe.oss.mypowerhome.library.view

import android.app.Activity
import android.content.Context
import android.view.View
import cn.com.evsano.base.views.NoDoubleClickListener
import com.nio.pe.oss.mypowerhome.library.util.ToastUtils
import com.nio.pe.oss.mypowerhome.library.view.setting.AuthModeSettingActivity

class AuthModeClickListener(private val activity: MoreSettingActivity) : NoDoubleClickListener() {
    override fun onNoDoubleClick(v: View?) {
        val privateACPowerCharger = activity.mCharger
        if (privateACPowerCharger != null && privateACPowerCharger.isDirectConnected) {
            // Both the charger and mConnectionType must be non-null; if mConnectionType is null,
            // the click does nothing and shows no toast.
            activity.mCharger?.let { charger ->
                activity.mConnectionType?.let {
                    AuthModeSettingActivity.start(activity as Activity, charger, it, activity.mAuthMode)
                }
            }
        } else {
            ToastUtils.showToast(activity as Context, "需先完成家充桩直连才可操作")
        }
    }
}

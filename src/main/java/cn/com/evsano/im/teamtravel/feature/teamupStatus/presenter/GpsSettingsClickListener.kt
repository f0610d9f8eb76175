/*
 * Dialog button handler that dismisses the dialog, then opens the GPS settings screen from the
 * held activity with request code 4369.
 */
package cn.com.evsano.im.teamtravel.feature.teamupStatus.presenter

import android.app.Activity
import android.content.DialogInterface

import cn.com.evsano.common.base.dialog.CommonAlertDialog

import com.nio.location.utils.LocationUtils

internal class GpsSettingsClickListener(private val activity: Activity) : CommonAlertDialog.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        LocationUtils.openGpsSettings(activity, 4369)
    }
}

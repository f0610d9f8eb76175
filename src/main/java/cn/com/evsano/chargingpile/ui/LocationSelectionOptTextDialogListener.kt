/*
 * A dialog click listener that dismisses the dialog, then finishes the activity reached through
 * the wrapped listener's parent, whatever button index it receives.
 */
package cn.com.evsano.chargingpile.ui

import android.content.DialogInterface
import cn.com.evsano.common.base.dialog.CommonAlertDialog

internal class LocationSelectionOptTextDialogListener(
  private val parentListener: LocationSelectionOptTextListener
) : CommonAlertDialog.OnClickListener {

  override fun onClick(di: DialogInterface, i: Int) {
    di.dismiss()

    val activity = parentListener.parent.activity
    activity.finish()
  }
}

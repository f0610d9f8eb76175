/*
 * Single-method callbacks for BDialogHelper dialogs: taps on actions, window setup, a value handed
 * back and a tap's parameters. Each is loosely typed so any dialog can use it.
 */
package com.nio.vomuicore.view.dialog

import android.view.View
import android.view.Window

/** A tap on one of a BDialogHelper's actions. */
interface OnDialogClick {
    fun onClick(view: View)
}

/** Lets the caller adjust the dialog's window once its layout is set. */
interface OnConfigLayout {
    fun onConfig(window: Window)
}

/** Hands a value from the dialog back to its caller. */
interface OnTransfromCallback {
    fun onTransfrom(value: Any?)
}

/** Hands the parameters of a tap back to the caller. */
interface OnClickPrarms {
    fun onClick(vararg params: Any?)
}

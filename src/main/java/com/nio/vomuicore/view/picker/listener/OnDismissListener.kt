/*
 * A single untyped parameter lets any dialog class report itself.
 */
package com.nio.vomuicore.view.picker.listener

/** Told when a picker or bottom dialog has gone; view is the dialog. */
interface OnDismissListener {
    fun onDismiss(view: Any?)
}

/*
 * Callback that receives the dialog that has just been dismissed.
 */
package com.nio.evsano.remind.ui

/** Told when an IDialog goes away. */
interface IDialogOnDismissListener {
    fun onDismiss(dialog: IDialog)
}

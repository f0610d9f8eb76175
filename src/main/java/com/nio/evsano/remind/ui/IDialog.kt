/*
 * Contract for dialogs shown on an AppCompatActivity, with dismissal and an optional dismiss
 * listener.
 */
package com.nio.evsano.remind.ui

import androidx.appcompat.app.AppCompatActivity

interface IDialog {
    fun setOnDismissListener(listener: IDialogOnDismissListener?)
   fun show(activity: AppCompatActivity)
    fun dismiss()
}

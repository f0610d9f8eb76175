/*
 * Applies the builder's settings in init, before any subclass builds its content.
 */
package com.nio.vomuicore.view.dialog.base

import android.app.Dialog
import com.nio.vomuicore.view.picker.view.DialogBuilder

/**
 * Base of the vom dialogs: a dialog built from a DialogBuilder's context, cancel rule and gravity.
 */
open class BaseDialog(builder: DialogBuilder) : Dialog(builder.context) {
    init {
        setCancelable(builder.isCancelable)
        // The same flag governs outside taps, so back and outside dismissal follow one rule.
        setCanceledOnTouchOutside(builder.isCancelable)
        window?.setGravity(builder.gravity)
    }
}

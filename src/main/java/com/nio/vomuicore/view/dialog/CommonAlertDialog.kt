package com.nio.vomuicore.view.dialog

/**
 * The vom alert dialog; this part holds the listener of its right-hand button.
 */
class CommonAlertDialog {
    /** The right-hand (confirming) button was tapped. */
    interface OnRightClickListener {
        fun onRightClick()
    }
}

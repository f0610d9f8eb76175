/*
 * CommonAlertDialog2.build reads this; instance() returns a fresh default, cancelable true.
 */
package com.nio.vomuicore.view.dialog.base

/**
 * The settings of a vom dialog fragment: whether back and outside taps cancel it.
 */
class DialogBuilder {
    var cancelable: Boolean = true

    companion object {
        fun instance() = DialogBuilder()
    }
}

/*
 * Guards showing, so a dialog of one class appears at most once per FragmentManager.
 */
package com.nio.vomuicore.view.dialog.base

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Base of the vom dialog fragments: showDialog shows it once under its class name.
 */
open class BaseDialogFragment : DialogFragment() {
    open fun showDialog(manager: FragmentManager) {
        // isAdded stops this instance from showing twice; the tag lookup stops another instance of
        // the same class.
        if (!isAdded && manager.findFragmentByTag(javaClass.name) == null) {
            show(manager, javaClass.name)
        }
    }
}

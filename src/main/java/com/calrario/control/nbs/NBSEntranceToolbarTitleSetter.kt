/*
 * Shows the given title in the toolbar; a null title shows empty text.
 */
package com.calrario.control.nbs

import android.widget.TextView

internal class NBSEntranceToolbarTitleSetter(
    private val toolbarTitle: TextView): (String?) -> Unit {

    override fun invoke(title: String?) {
        toolbarTitle.text = title
    }
}

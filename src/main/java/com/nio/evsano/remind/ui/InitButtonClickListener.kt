/*
 * Click handler for one PersonRemindDialog button: it runs the bound action through the dialog,
 * then records two analytics events that carry the button title.
 */
package com.nio.evsano.remind.ui

import android.view.View
import com.nio.statistics.NioStats
import com.nio.statistics.StatMap
import com.nio.evsano.remind.bean.PersonAction

internal class InitButtonClickListener(private val dialog: PersonRemindDialog, private val action: PersonAction) : View.OnClickListener {

    override fun onClick(view: View) {
        PersonRemindDialog.handleAction(dialog, action)
        PersonRemindDialog.trackEvent(dialog, "IntelliAlertClick", StatMap().add("button_name", action.mTitle))
        val context = dialog.context
        // The NioStats event needs a Context, so with no context only the dialog's own
        // IntelliAlertClick event is recorded; a null remind bean still sends the event with a
        // null title.
        if (context != null) {
            val title = PersonRemindDialog.getRemindBean(dialog)?.mTitle
            NioStats.trackEvent(context, "intellialert_btn_click", StatMap()
                    .add("alert_title", title)
                    .add("btn_text", action.mTitle))
        }
    }
}

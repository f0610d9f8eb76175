/*
 * Fills the tip row of a widget's RemoteViews from a WTITipViewData. Without a tip the row is
 * hidden; otherwise it sets background, text, colour and arrow, and a tip with a link gets a tap
 * that goes to WidgetPageActivity through buildPageIntent.
 */
package com.calrario.app.widget.view

import android.app.PendingIntent
import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.calrario.R
import com.calrario.app.widget.buildPageIntent
import com.calrario.app.widget.model.TipLevel
import com.calrario.app.widget.model.WTITipViewData

/** Shows a widget's tip line, coloured by level, opening the tip's page; hides it without a tip. */
object TipViewWrapper {
    fun showTip(context: Context, views: RemoteViews, tip: WTITipViewData?, textColor: Int, background: Int, from: String) {
        if (tip == null) {
            views.setViewVisibility(R.id.tip_view, View.GONE)
            return
        }
        views.setViewVisibility(R.id.tip_view, View.VISIBLE)
        views.setInt(R.id.tip_view, "setBackgroundResource", background)
        views.setTextViewText(R.id.tip_text, tip.text)
        // Plain tips take the widget's own text colour; through levelColor, Alert shows red and
        // Warning orange.
        views.setTextColor(R.id.tip_text, if (tip.level == TipLevel.Tip) textColor else levelColor(tip.level))
        views.setViewVisibility(R.id.tip_arrow, if (tip.showArrow) View.VISIBLE else View.GONE)
        // A tip without a link gets no tap action from this call.
        tip.link?.let {
            views.setOnClickPendingIntent(R.id.tip_view,
                PendingIntent.getActivity(context, 1, buildPageIntent(it, from), PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE))
        }
    }

    private fun levelColor(level: TipLevel): Int = if (level == TipLevel.Alert) 0xFFE53935.toInt() else 0xFFF57C00.toInt()
}

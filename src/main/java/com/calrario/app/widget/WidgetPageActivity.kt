/*
 * A widget tap reaches the app through buildPageIntent, which puts the page link in the intent's
 * data and the widget's name in an extra. WidgetPageActivity reads both back, reports the click,
 * hands the link to the deep-link router and finishes at once.
 */
package com.calrario.app.widget

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import cn.com.evsano.link.DeepLinkManager
import com.calrario.CalrarioManager
import com.calrario.app.widget.service.WidgetDataRepository

private const val EXTRA_FROM_WIDGET = "from_widget"

/** The intent a widget's tap starts: the widget's page link, and which widget was tapped. */
fun buildPageIntent(link: String, from: String): Intent =
    Intent(CalrarioManager.context, WidgetPageActivity::class.java).apply {
        data = Uri.parse(link)
        putExtra(EXTRA_FROM_WIDGET, from)
        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

/** Reports a widget tap and opens its page; shows nothing itself. */
class WidgetPageActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val link = intent.dataString
        if (link != null) {
            // A missing widget extra is reported as an empty name, and an intent without data
            // reports and opens nothing.
            WidgetDataRepository.reportWidgetClick(intent.getStringExtra(EXTRA_FROM_WIDGET) ?: "", link)
            DeepLinkManager.open(this, link)
        }
        finish()
    }
}

/*
 * Two small views built in code without layouts: a vertical pair showing a certificate's name and
 * number, and a horizontal label and value row. Each is filled by setData from its bean and can be
 * refilled by calling setData again.
 */
package com.nio.app.certificate.ui.view

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.nio.app.certificate.data.bean.AuthorityCertificateBean
import com.nio.app.certificate.data.bean.AuthorityDetailBean

/** One certificate an application asks for: its name over its number. */
class AuthorityCertificateView(context: Context) : LinearLayout(context) {
    private val title = TextView(context)
    private val number = TextView(context)

    init {
        orientation = VERTICAL
        addView(title)
        addView(number)
    }

    fun setData(bean: AuthorityCertificateBean) {
        title.text = bean.title
        number.text = bean.number
    }
}

/** One line of an application's details: label on the left, value on the right. */
class AuthorityDetailItemView(context: Context) : LinearLayout(context) {
    private val label = TextView(context)
    private val value = TextView(context)

    init {
        orientation = HORIZONTAL
        // Zero width with weight one lets the label take all the space the value leaves, which
        // pushes the value to the right edge.
        addView(label, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(value)
    }

    fun setData(bean: AuthorityDetailBean) {
        label.text = bean.label
        value.text = bean.value
    }
}

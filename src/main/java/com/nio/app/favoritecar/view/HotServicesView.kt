/*
 * Rebuilds a vertical list on every setData: a header text, then one HotServiceItemView per item,
 * all created fresh.
 */
package com.nio.app.favoritecar.view

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.nio.app.favoritecar.data.bean.HotServicesBlockBean

/** The hot services: a header opening "more", then an entry per service. */
class HotServicesView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : LinearLayout(context, attr) {

    init {
        orientation = VERTICAL
    }

    fun setData(bean: HotServicesBlockBean?) {
        // Clearing first makes a repeat call replace the rows instead of adding to them; a null
        // block leaves the list empty and gone.
        removeAllViews()
        visibility = if (bean == null) GONE else VISIBLE
        if (bean == null) {
            return
        }
        val header = TextView(context)
        header.text = bean.headerTitle
        // Without a more link the header stays plain text with no tap.
        bean.moreLink?.let { header.setOnClickListener(HotServicesClickListener(it, this)) }
        addView(header)
        // A null item list leaves only the header.
        bean.items.orEmpty().forEach { item -> addView(HotServiceItemView(context).apply { setData(item) }) }
    }
}

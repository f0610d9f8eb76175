/*
 * Binds one link bean: its title as text, and taps to HotServiceItemClickListener, which gets this
 * view and the bean.
 */
package com.nio.app.favoritecar.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nio.app.favoritecar.data.bean.LinkDataBean

/** One service entry, opening its link. */
class HotServiceItemView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : AppCompatTextView(context, attr) {

    fun setData(bean: LinkDataBean) {
        text = bean.title
        // Each bind replaces the earlier listener.
        setOnClickListener(HotServiceItemClickListener(this, bean))
    }
}

/*
 * Holds a link bean for a floating button; setData fills text and click, while visibility changes
 * only when the caller calls show or hide.
 */
package com.nio.app.favoritecar.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import cn.com.evsano.link.DeepLinkManager
import com.nio.app.favoritecar.data.bean.LinkDataBean

/** The floating entry of the my-car page, shown once the page is scrolled past a screen. */
class FloatingBlockView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : AppCompatButton(context, attr) {

    private var bean: LinkDataBean? = null

    fun setData(bean: LinkDataBean?) {
        // Kept so show() can check the link later.
        this.bean = bean
        text = bean?.title
        // Opens the link from this setData call; a later setData replaces the listener.
        setOnClickListener { DeepLinkManager.open(context, bean?.link) }
    }

    fun show() {
        // A null bean or an empty link keeps the button gone even when show() is called.
        visibility = if (bean?.link.isNullOrEmpty()) GONE else VISIBLE
    }

    fun hide() {
        visibility = GONE
    }
}

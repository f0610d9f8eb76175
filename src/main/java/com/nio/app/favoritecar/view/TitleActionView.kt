/*
 * Shows the order block's action as a button whose tap opens the action link through
 * DeepLinkManager.
 */
package com.nio.app.favoritecar.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton
import cn.com.evsano.link.DeepLinkManager
import com.nio.app.favoritecar.data.bean.OrderBlockBean

/** The title card's action button, opening its link. */
class TitleActionView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : AppCompatButton(context, attr) {

    fun setData(orderBlockBean: OrderBlockBean) {
        val action = orderBlockBean.action
        // Gone when there is no action or its link is null or empty; the text and the listener are
        // set either way.
        visibility = if (action?.link.isNullOrEmpty()) GONE else VISIBLE
        text = action?.title
        setOnClickListener { DeepLinkManager.open(context, action?.link) }
    }
}

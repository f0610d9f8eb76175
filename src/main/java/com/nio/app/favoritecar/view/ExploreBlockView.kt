/*
 * Binds an explore-more block to a text view: a null block hides it, otherwise the title is shown
 * and taps go to ExploreBlockClickListener, which gets this view and the block.
 */
package com.nio.app.favoritecar.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nio.app.favoritecar.data.bean.ExploreMoreBlockBean
import com.nio.app.favoritecar.dialog.CarListDialog

/** "Explore more": a tap lists every car to open one. */
class ExploreBlockView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : AppCompatTextView(context, attr) {

    var dialog: CarListDialog? = null

    fun setData(bean: ExploreMoreBlockBean?) {
        visibility = if (bean == null) GONE else VISIBLE
        if (bean != null) {
            text = bean.title
            // Drops any dialog held from an earlier bind before the new listener is set.
            dialog = null
            setOnClickListener(ExploreBlockClickListener(this, bean))
        }
    }
}

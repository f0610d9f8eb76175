/*
 * Binds a test-drive list block to a text view; taps go to ImageBlockClickListener with a copy of
 * the items, this view and the block.
 */
package com.nio.app.favoritecar.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.nio.app.favoritecar.data.bean.TestDriveListBlockBean
import com.nio.app.favoritecar.dialog.TestDriveDialog

/** The test-drive block: one way opens at once, several are offered in [TestDriveDialog]. */
class ImageBlockView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : AppCompatTextView(context, attr) {

    var dialog: TestDriveDialog? = null

    fun setData(bean: TestDriveListBlockBean?) {
        val items = bean?.items.orEmpty()
        // A null block and a block with a null or empty item list are treated alike: the view is
        // gone.
        visibility = if (items.isEmpty()) GONE else VISIBLE
        if (bean != null && items.isNotEmpty()) {
            text = bean.headerTitle
            // Drops any dialog held from an earlier bind.
            dialog = null
            // The copy means later changes to the block's list do not reach the listener.
            setOnClickListener(ImageBlockClickListener(ArrayList(items), this, bean))
        }
    }
}

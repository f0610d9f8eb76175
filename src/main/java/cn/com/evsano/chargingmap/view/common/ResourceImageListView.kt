/*
 * Rebuilds its children on every setImageList: one square RemoteImageView per address, 72 dp wide,
 * with a 6 dp gap after each.
 */
package cn.com.evsano.chargingmap.view.common

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The row of a resource's photos, each loaded from its address. */
class ResourceImageListView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    fun setImageList(list: List<String>?) {
        // A null or empty list leaves the row empty.
        removeAllViews()
        val size = (72 * resources.displayMetrics.density).toInt()
        val gap = (6 * resources.displayMetrics.density).toInt()
        list?.forEach {
            val image = RemoteImageView(context)
            val params = LayoutParams(size, size)
            params.rightMargin = gap
            // Added before loading, so the image already has its parent and size.
            addView(image, params)
            image.loadImage(it)
        }
    }
}

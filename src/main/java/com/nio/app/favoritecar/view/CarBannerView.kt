/*
 * Shows a paged banner of full-screen blocks through a page-number indicator that fills this
 * frame. setData decides visibility and hands a fresh Adapter to the indicator. The adapter builds
 * each page as a vertical stack of image, title and button, then fills them by child position.
 * Button taps go to CarBannerButtonClickListener with the item and this banner.
 */
package com.nio.app.favoritecar.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.nio.app.favoritecar.data.bean.FullScreenBlockItemBean
import com.nio.app.favoritecar.lg.view.CarLgViewPagerNumIndicator
import com.nio.vomuicore.utils.GlideUtil

/** The full-screen banner: a page per item, its picture, title and button, with the page number. */
class CarBannerView @JvmOverloads constructor(context: Context, attr: AttributeSet? = null) : FrameLayout(context, attr) {

    /**
     * Public so callers can reach the indicator; it is added once in init and fills the frame.
     */
    val indicator = CarLgViewPagerNumIndicator(context)

    init {
        addView(indicator, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    /** An empty banner is hidden unless [showEmpty] says otherwise. */
    fun setData(items: List<FullScreenBlockItemBean>, showEmpty: () -> Boolean = CarBannerVisibleCall) {
        // Visible when there is at least one item, or when showEmpty() returns true for an empty
        // list; showEmpty is not called when items is non-empty.
        visibility = if (items.isNotEmpty() || showEmpty()) VISIBLE else GONE
        // A new adapter on each call replaces all earlier pages.
        indicator.setAdapter(Adapter(items))
    }

    private inner class Adapter(private val items: List<FullScreenBlockItemBean>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val page = LinearLayout(parent.context)
            page.orientation = LinearLayout.VERTICAL
            page.gravity = Gravity.CENTER
            page.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            // Height 0 with weight 1 makes the image take all the height left after the two text
            // rows.
            page.addView(ImageView(parent.context), LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
            // The child order (image 0, title 1, button 2) is what onBindViewHolder reads by
            // index; changing it here breaks the casts there.
            page.addView(TextView(parent.context))
            page.addView(TextView(parent.context))
            return object : RecyclerView.ViewHolder(page) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val page = holder.itemView as LinearLayout
            val bean = items[position]
            GlideUtil.loadImage(context, page.getChildAt(0) as ImageView, com.niohouse.orderuisdk.R.drawable.bg_loading, bean.image)
            (page.getChildAt(1) as TextView).text = bean.title
            val button = page.getChildAt(2) as TextView
            // Without a button link the button text is null, which shows as empty.
            button.text = bean.buttonLink?.title
            // A new listener on each bind, so a recycled page never keeps the previous item.
            button.setOnClickListener(CarBannerButtonClickListener(bean, this@CarBannerView))
        }

        override fun getItemCount() = items.size
    }
}

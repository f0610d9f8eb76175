/*
 * Stacks a ViewPager2 and a page-number label in one FrameLayout. setAdapter sets the label at
 * once, and a page callback registered in init is given this view and the pager. Pages come from a
 * BaseIndicatorAdapter that binds each page to one item of a fixed list.
 */
package cn.com.valrenia.mer.lg.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** A pager of the mall's banners with its page number, "n/m", in the lower right corner. */
class MerLgViewPagerNumIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    val viewPager = ViewPager2(context)
    val numberView = TextView(context)

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        numberView.setTextColor(0xFFFFFFFF.toInt())
        // Translucent black behind white text; the label is padded 8dp left and right and 4dp
        // above and below.
        numberView.setBackgroundColor(0x66000000)
        val pad = (4 * resources.displayMetrics.density).toInt()
        numberView.setPadding(pad * 2, pad, pad * 2, pad)
        addView(numberView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.BOTTOM))
        viewPager.registerOnPageChangeCallback(ViewPagerNumCallback(this, viewPager))
    }

    fun setAdapter(adapter: BaseIndicatorAdapter<*, *>) {
        viewPager.adapter = adapter
        // Sets the label at once from currentItem, so three banners show "1/3" before any page
        // change.
        updateNumber(viewPager.currentItem, adapter.itemCount)
    }

    fun updateNumber(position: Int, count: Int) {
        // An empty adapter leaves the label blank instead of showing "1/0".
        numberView.text = if (count > 0) "${position + 1}/$count" else ""
    }

    /** The pages of the indicator's pager, one a data item. */
    abstract class BaseIndicatorAdapter<VH : RecyclerView.ViewHolder, D>(private val dataList: List<D>) : RecyclerView.Adapter<VH>() {

        abstract fun createIndicatorViewHolder(parent: ViewGroup, viewType: Int): VH

        abstract fun onBindViewHolder(holder: VH, data: D)

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH = createIndicatorViewHolder(parent, viewType)

        /**
         * Binds a page by looking up the item at that position in the list given at construction.
         */
        override fun onBindViewHolder(holder: VH, position: Int) = onBindViewHolder(holder, dataList[position])

        /**
         * The page count is the size of that same list.
         */
        override fun getItemCount(): Int = dataList.size
    }
}

/*
 * Builds a tab strip for a ViewPager. ScrollIndicatorView stacks a row of tab views and a
 * ScrollBar's view in a vertical column inside a horizontal scroll view. Its setCurrentItem marks
 * one tab selected and drives both the transition listener and the item listener.
 * IndicatorViewPager builds the tabs from an adapter and links both ways, from page to tab and
 * from tab to page. The loop ends because setCurrentItem ignores the item that is already current.
 */
package cn.com.evsano.common.base.widget.indicator

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.HorizontalScrollView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

/** The bar under (or over) the selected tab of a [ScrollIndicatorView]. */
interface ScrollBar {
    enum class Gravity { TOP, BOTTOM, CENTENT }

    val gravity: Gravity

    /** The bar's drawing, sized to the tab by the indicator. */
    val slideView: View

    /** The bar's width under a tab of the given width: the tab's, unless a bar says otherwise. */
    fun getWidth(tabWidth: Int): Int = tabWidth
}

/** A bar drawn with a drawable. */
open class DrawableBar(context: Context, drawableId: Int, override val gravity: ScrollBar.Gravity) : ScrollBar {
    val drawable: Drawable? = ContextCompat.getDrawable(context, drawableId)
    /**
     * Each bar owns one View, and a View can have only one parent, so a bar instance goes into one
     * indicator at a time.
     */
    override val slideView: View = View(context).apply { background = drawable }
}

/** A bar drawn with a drawable, as high as it measures. */
open class ColorBar(context: Context, drawableId: Int, gravity: ScrollBar.Gravity) : DrawableBar(context, drawableId, gravity) {
    /**
     * Fixed at 4 whatever the arguments; the indicator calls it once, with 0 and 0f, and uses it
     * as the bar view's height in pixels.
     */
    open fun measureHeight(position: Int, positionOffset: Float): Int = 4
}

/** Colours a tab's text as it is selected or left. */
interface OnTransitionListener {
    fun onTransition(view: View, selectPercent: Float)
}

/** Colours only the tab's text: the selected colour when selected, the other otherwise. */
class OnTransitionOnlyTextListener : OnTransitionListener {
    /**
     * Both start at 0, a fully transparent colour, until setColor is called.
     */
    private var selectColor = 0
    private var unSelectColor = 0

    fun setColor(selectColor: Int, unSelectColor: Int): OnTransitionOnlyTextListener {
        this.selectColor = selectColor
        this.unSelectColor = unSelectColor
        return this
    }

    /**
     * Tabs that aren't TextViews are left alone; the indicator only ever passes 1 for the selected
     * tab and 0 for the rest.
     */
    override fun onTransition(view: View, selectPercent: Float) {
        (view as? TextView)?.setTextColor(if (selectPercent >= 0.5f) selectColor else unSelectColor)
    }
}

/** A row of tabs that scrolls sideways, the selected one marked by the [ScrollBar]. */
class ScrollIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : HorizontalScrollView(context, attrs) {

    interface OnItemSelectedListener {
        fun onItemSelected(selectItemView: View?, select: Int, preSelect: Int)
    }

    private val tabs = LinearLayout(context)
    private val content = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
    private var scrollBar: ScrollBar? = null
    internal var transitionListener: OnTransitionListener? = null

    /** Whether the tabs share the width equally; off, each takes its own width. */
    var splitAuto = true
    /**
     * IndicatorViewPager sets this in its init, and assigning another listener afterwards cuts the
     * link from tab clicks to pages.
     */
    var onItemSelectListener: OnItemSelectedListener? = null
    var currentItem = -1
        private set

    init {
        content.addView(tabs)
        addView(content)
    }

    fun setScrollBar(bar: ScrollBar) {
        scrollBar?.let { content.removeView(it.slideView) }
        scrollBar = bar
        val height = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (bar as? ColorBar)?.measureHeight(0, 0f) ?: 4)
        // Only TOP puts the bar view above the tabs; any other gravity appends it below.
        if (bar.gravity == ScrollBar.Gravity.TOP) content.addView(bar.slideView, 0, height) else content.addView(bar.slideView, height)
    }

    fun setOnTransitionListener(listener: OnTransitionListener) {
        transitionListener = listener
    }

    val itemCount: Int get() = tabs.childCount

    fun getItemView(position: Int): View? = tabs.getChildAt(position)

    internal fun setTabs(views: List<View>) {
        tabs.removeAllViews()
        views.forEachIndexed { index, view ->
            view.setOnClickListener { setCurrentItem(index) }
            // Read at this moment: true gives each tab width 0 and weight 1, an equal share of the
            // row, and false keeps each tab's own width. Changing splitAuto later leaves the
            // existing tabs as they were laid out.
            tabs.addView(view, LinearLayout.LayoutParams(if (splitAuto) 0 else ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, if (splitAuto) 1f else 0f))
        }
        // Reset so the following setCurrentItem(0) passes the equality check and the listeners run
        // for the new tabs, with -1 as the previous item.
        currentItem = -1
        if (views.isNotEmpty()) setCurrentItem(0)
    }

    fun setCurrentItem(item: Int) {
        // Repeats and out-of-range items are ignored: with 3 tabs, 3 or -1 does nothing.
        if (item == currentItem || item !in 0 until tabs.childCount) return
        val pre = currentItem
        currentItem = item
        for (i in 0 until tabs.childCount) {
            tabs.getChildAt(i).isSelected = i == item
            // Every tab is told, not just the old and the new one, so all of them end at 1 or 0.
            transitionListener?.onTransition(tabs.getChildAt(i), if (i == item) 1f else 0f)
        }
        onItemSelectListener?.onItemSelected(tabs.getChildAt(item), item, pre)
    }
}

/**
 * Joins a [ScrollIndicatorView] and a [ViewPager]: one tab a page; a swipe selects the tab, and the
 * indicator's item listener turns the page on a tab click.
 */
class IndicatorViewPager(private val indicatorView: ScrollIndicatorView, private val viewPager: ViewPager) {

    /** The pages as fragments, and the tab of each. */
    abstract class IndicatorFragmentPagerAdapter(fm: FragmentManager?) {
        /**
         * fm must not be null, or the !! throws at construction; only the shown page's fragment is
         * resumed.
         */
        internal val pagerAdapter = object : FragmentPagerAdapter(fm!!, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = this@IndicatorFragmentPagerAdapter.getCount()
            override fun getItem(position: Int): Fragment = getFragmentForPage(position)
        }

        abstract fun getCount(): Int

        abstract fun getFragmentForPage(position: Int): Fragment

        abstract fun getViewForTab(position: Int, convertView: View?, parent: ViewGroup?): View
    }

    init {
        viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // A swipe to page 2 calls setCurrentItem(2), whose item listener then sets the pager
            // to 2, where it already is.
            override fun onPageSelected(position: Int) = indicatorView.setCurrentItem(position)
        })
        indicatorView.onItemSelectListener = object : ScrollIndicatorView.OnItemSelectedListener {
            override fun onItemSelected(selectItemView: View?, select: Int, preSelect: Int) {
                // A tab click sets the page here; the onPageSelected that follows calls
                // setCurrentItem with the same item, which returns early.
                viewPager.currentItem = select
            }
        }
    }

    fun setAdapter(adapter: IndicatorFragmentPagerAdapter) {
        viewPager.adapter = adapter.pagerAdapter
        // Tabs are built only here, one per page at this moment's count, each with a null
        // convertView and the indicator as parent.
        indicatorView.setTabs((0 until adapter.getCount()).map { adapter.getViewForTab(it, null, indicatorView) })
    }

    /**
     * Adds to the pager's listeners, and the tab-following listener from init stays in place.
     */
    fun setOnPageChangeListener(listener: ViewPager.OnPageChangeListener) = viewPager.addOnPageChangeListener(listener)

    fun setOnTransitionListener(listener: OnTransitionListener) {
        indicatorView.transitionListener = listener
        // setCurrentItem colours tabs only when the selection changes, so the new listener is
        // applied to the existing tabs here, with the selected tab at 1.
        for (i in 0 until indicatorView.itemCount) {
            indicatorView.getItemView(i)?.let { listener.onTransition(it, if (i == indicatorView.currentItem) 1f else 0f) }
        }
    }
}

/*
 * A FrameLayout stacking a ViewPager2 and a page-number text in the lower right corner. A
 * ViewPagerPageCallback, registered once in init, receives this view and the pager. upDate writes
 * the number and forwards the position to onSelected. setAdapter calls upDate right away, so the
 * number shows before any page change.
 */
package com.nio.app.favoritecar.lg.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

/** A pager with its page number, "n/m", in the lower right corner; [onSelected] hears each page shown. */
class CarLgViewPagerNumIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val viewPager = ViewPager2(context)
    val numberView = TextView(context)
    var onSelected: OnSelected? = null

    init {
        addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(numberView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END or Gravity.BOTTOM))
        viewPager.registerOnPageChangeCallback(ViewPagerPageCallback(this, viewPager))
    }

    fun setAdapter(adapter: RecyclerView.Adapter<*>) {
        viewPager.adapter = adapter
        upDate(viewPager.currentItem, adapter.itemCount)
    }

    fun upDate(position: Int, count: Int) {
        // Positions are zero-based, so the first of three pages shows 1/3; with no pages the text
        // is empty, but onSelected still runs.
        numberView.text = if (count > 0) "${position + 1}/$count" else ""
        onSelected?.onSelected(position)
    }
}

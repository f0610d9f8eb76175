/*
 * Keeps a page indicator in step with a ViewPager2: each selected page pushes its position and the
 * total page count to the indicator, then forces a redraw.
 */
package com.nio.app.favoritecar.lg.view

import androidx.viewpager2.widget.ViewPager2

class ViewPagerPageCallback(private val indicator: CarLgViewPagerNumIndicator, val pager: ViewPager2) :
        ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val adapter = pager.adapter
        // A pager without an adapter reports a count of 0.
        indicator.upDate(position, adapter?.itemCount ?: 0)
        indicator.invalidate()
    }
}

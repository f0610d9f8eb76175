/*
 * Keeps a number indicator in step with a ViewPager2. On each page selection it passes the
 * position and the item count, which is 0 when there is no adapter, then redraws the indicator.
 */
package cn.com.valrenia.mer.lg.indicator

import androidx.viewpager2.widget.ViewPager2

class ViewPagerNumCallback(
    private val indicator: MerLgViewPagerNumIndicator,
    private val viewPager: ViewPager2) : ViewPager2.OnPageChangeCallback() {

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        val itemCount = viewPager.adapter?.itemCount ?: 0
        indicator.updateNumber(position, itemCount)
        indicator.invalidate()
    }

}

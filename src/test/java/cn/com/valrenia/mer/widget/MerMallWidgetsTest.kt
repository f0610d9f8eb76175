/*
 * Builds each widget on a bare AppCompatActivity that is created for each test instance. Each test
 * feeds the widget data beans, clicks its image views and reads the link of the activity the
 * shadow recorded as started. Each nextLink call removes the start it returns, so a null
 * afterwards means the last click started nothing.
 */
package cn.com.valrenia.mer.widget

import android.content.Intent
import android.view.View
import android.widget.ImageView
import cn.com.valrenia.mer.R
import cn.com.valrenia.mer.data.bean.common.IpEntryData
import cn.com.valrenia.mer.data.bean.common.OperationalData
import cn.com.valrenia.mer.data.bean.ui.IpEnterBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The mall's IP entry grid and operational picture: the entries shown and the page a tap opens. */
@RunWith(RobolectricTestRunner::class)
class MerMallWidgetsTest {

    private val activity = Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity::class.java).setup().get()

    /**
     * Each entry's picture URL is derived from its link, so entries differ only by link.
     */
    private fun entry(link: String) = IpEntryData().apply { linkUrl = link; picUrl = "http://img/$link" }

    private fun nextLink(): String? = shadowOf(activity).nextStartedActivity?.let { (it as Intent).dataString }

    @Test
    fun theSecondRowShowsOnlyWithAThirdEntryAndEachTileOpensItsLink() {
        val widget = MerMallIpEntryWidget(activity)
        widget.setData(IpEnterBean().apply { ipData = arrayListOf(entry("nio://mall/brand?id=1"), entry("nio://mall/brand?id=2")) })
        assertEquals(View.GONE, widget.findViewById<View>(R.id.groupTwo).visibility)

        // setData is called again on the same widget, so this also checks that a later call
        // re-evaluates the second row.
        widget.setData(IpEnterBean().apply { ipData = arrayListOf(entry("nio://mall/brand?id=1"), entry("nio://mall/brand?id=2"), entry("nio://mall/brand?id=3")) })
        assertEquals(View.VISIBLE, widget.findViewById<View>(R.id.groupTwo).visibility)
        widget.findViewById<ImageView>(R.id.ivTab3).performClick()
        assertEquals("nio://mall/brand?id=3", nextLink())
        // a tile without an entry opens nothing
        widget.findViewById<ImageView>(R.id.ivTab4).performClick()
        // The earlier nextLink already took the third tile's start, so this null belongs to the
        // fourth tile.
        assertEquals(null, nextLink())
    }

    @Test
    fun bannerPagesShowTheirNumberAndOpenTheirLink() {
        val indicator = cn.com.valrenia.mer.lg.indicator.MerLgViewPagerNumIndicator(activity)
        activity.setContentView(indicator)
        val banners = (1..3).map { n -> cn.com.valrenia.mer.data.bean.common.BannerData().apply { linkUrl = "nio://mall/goods?id=$n" } }
        indicator.setAdapter(BannerAdapter(activity, banners))
        // The number is one-based: position 0 of three pages shows 1/3, and after
        // setCurrentItem(2) it shows 3/3.
        assertEquals("1/3", indicator.numberView.text.toString())
        indicator.viewPager.setCurrentItem(2, false)
        assertEquals("3/3", indicator.numberView.text.toString())
        // An exact 1080 by 600 measure and layout is needed before the pager's inner RecyclerView
        // creates view holders. Without it, the holder lookup below finds nothing.
        indicator.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        indicator.layout(0, 0, 1080, 600)
        // The pager's first child is the RecyclerView that holds the pages. Position 2 is the
        // third banner, whose link ends in id=3.
        val pages = indicator.viewPager.getChildAt(0) as androidx.recyclerview.widget.RecyclerView
        (pages.findViewHolderForAdapterPosition(2) as BannerAdapter.BannerIndicatorViewHolder).imageView.performClick()
        assertEquals("nio://mall/goods?id=3", nextLink())
    }

    @Test
    fun operationalPictureOpensItsCollection() {
        val widget = MerMallOperationalImageWidget(activity)
        widget.setData(OperationalData().apply { linkUrl = "nio://mall/collection?id=9"; picUrl = "http://img/c9" })
        widget.findViewById<ImageView>(R.id.imgViewOperational).performClick()
        assertEquals("nio://mall/collection?id=9", nextLink())
    }
}

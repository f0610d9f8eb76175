/*
 * Starts the home screen from its link against the back-end replacement, then inspects the
 * component container, the cart badge and the starts the shadow activity records. Texts and badges
 * are found by walking the view tree, because the components are built at run time. waitFor pumps
 * the main looper until the server's answers have been applied. The second test stops the server
 * to reach the error path, then restarts it before retrying.
 */
package cn.com.valrenia.mer

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.evsano.server.BackendServer
import cn.com.valrenia.mer.feature.home.MerActivity
import cn.com.valrenia.mer.lg.badge.MerQBadgeView
import com.calrario.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The mall home from its link: the components on now, the cart badge, a goods, entry or picture tap and the search entry. */
@RunWith(RobolectricTestRunner::class)
class MerHomeTest {

    @Before
    fun startServer() {
        BackendServer.start()
    }

    @After
    fun stopServer() {
        BackendServer.stop()
    }

    /**
     * A depth-first walk that appends the text of each TextView, including subclasses such as
     * buttons, in layout order. The same list is passed down, so the whole subtree ends up in one
     * result.
     */
    private fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        if (v is TextView) out += v.text.toString()
        if (v is android.view.ViewGroup) (0 until v.childCount).forEach { texts(v.getChildAt(it), out) }
        return out
    }

    private fun badgeOf(root: View): MerQBadgeView? {
        if (root is MerQBadgeView) return root
        // forEach is inline, so the return inside the lambda exits badgeOf with the first badge
        // found depth-first.
        if (root is android.view.ViewGroup) (0 until root.childCount).forEach { i -> badgeOf(root.getChildAt(i))?.let { return it } }
        return null
    }

    @Test
    fun homeShowsComponentsOnNowAndCartCountAndOpensGoodsAndSearch() {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("nio://mall/home"))
        val activity = Robolectric.buildActivity(MerActivity::class.java, intent).setup().get()
        val components = activity.findViewById<LinearLayout>(R.id.merComponents)
        val root = activity.window.decorView
        // Waits for both the components and the visible badge, since one being ready does not mean
        // the other is.
        waitFor { components.childCount > 0 && badgeOf(root)?.visibility == View.VISIBLE }
        val shown = texts(components)
        assert("精选文章" in shown && "冬季用车指南" in shown && "车载香氛" in shown) { shown.toString() }
        assert("已结束的活动" !in shown && "未知组件" !in shown) { shown.toString() }
        assertEquals(3, badgeOf(root)!!.badgeNumber)

        // Clears the starts made during setup. nextStartedActivity removes the start it returns,
        // so each later check reads the start from the click just before it.
        shadowOf(activity).clearNextStartedActivities()
        (components.getChildAt(components.childCount - 1) as LinearLayout).getChildAt(1).performClick()
        assertEquals("nio://mall/goods?id=g2", shadowOf(activity).nextStartedActivity.dataString)
        activity.findViewById<View>(R.id.merSearch).performClick()
        assertEquals("nio://search/main?sourceType=nio_mall", shadowOf(activity).nextStartedActivity.dataString)
        // the IP entry grid, the operational picture and the banner pager (page 1 of 2) stand there too
        activity.findViewById<View>(R.id.ivTab3).performClick()
        assertEquals("nio://mall/brand?id=b3", shadowOf(activity).nextStartedActivity.dataString)
        activity.findViewById<View>(R.id.imgViewOperational).performClick()
        assertEquals("nio://mall/collection?id=c1", shadowOf(activity).nextStartedActivity.dataString)
        assert("1/2" in texts(components)) { texts(components).toString() }

        // pulling down reloads
        val refresh = activity.findViewById<SwipeRefreshLayout>(R.id.merRefresh)
        refresh.isRefreshing = true
        // Emptying the container first means the later child count can only come from the reload.
        components.removeAllViews()
        // The listener is read by reflection and called directly because no pull gesture is
        // simulated, and setting isRefreshing alone does not invoke it.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }.get(refresh) as SwipeRefreshLayout.OnRefreshListener
        listener.onRefresh()
        // Waits until the screen ends the refreshing state, which marks the reload as finished.
        waitFor { !refresh.isRefreshing }
        assert(components.childCount > 0)
    }

    @Test
    fun anUnreachableMallShowsTheErrorPageAndTheCartToastAndRetryLoads() {
        // Stopping the server before the activity is built makes the screen's requests fail from
        // the start.
        BackendServer.stop()
        val activity = Robolectric.buildActivity(MerActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("nio://mall/home"))).setup().get()
        val error = activity.findViewById<View>(R.id.merError)
        // Both the error page and a toast are awaited, since they need not arrive together.
        waitFor { error.visibility == View.VISIBLE && ShadowToast.getTextOfLatestToast() != null }
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(activity.getString(R.string.mer_mall_cart_error), ShadowToast.getTextOfLatestToast())

        BackendServer.start()
        activity.findViewById<View>(R.id.merErrorRetry).performClick()
        val components = activity.findViewById<LinearLayout>(R.id.merComponents)
        waitFor { components.childCount > 0 }
        // After a successful retry the error page is hidden again, not just covered by the new
        // components.
        assertEquals(View.GONE, error.visibility)
        assert("精选文章" in texts(components))
    }
}

/*
 * Exercises the orders screens against a back end that is started before each test and stopped
 * after it, opening each screen through its deep link. waitUntil polls while draining the main
 * looper, and rowTitles forces a tall layout to read every row's title. The tests page the full
 * list to its end, recover from a failed first page, filter the goods tab and switch to the car
 * tab. The last test recovers from failed tab loading through the base activity's overlay.
 */
package com.nio.domobile.nioapp.myorders

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cn.com.evsano.server.BackendServer
import com.nio.domobile.base.view.loadmore.CustomRefreshView
import com.nio.domobile.nioapp.myorders.feature.main.MyOrdersActivity
import com.nio.domobile.nioapp.myorders.feature.main.totalpage.TotalOrdersListActivity
import android.widget.LinearLayout
import org.robolectric.shadows.ShadowDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** My orders against the in-process back end: pages, the end of the list, a failed first page. */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest {

    @Before
    fun startServer() {
        BackendServer.start()
    }

    @After
    fun stopServer() {
        BackendServer.stop()
    }

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper after each miss, and fails
     * with "timed out" at the deadline.
     */
    private fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!check()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** Opens a screen by its link, as the app does; the link must resolve to it. */
    private fun <T : Activity> open(link: String, type: Class<T>): T {
        val app = RuntimeEnvironment.getApplication()
        // Limiting the intent to the app's own package keeps resolution to its own activities.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.packageName)
        assertEquals(type.name, app.packageManager.resolveActivity(intent, 0)!!.activityInfo.name)
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    private fun rowTitles(list: RecyclerView): List<String> {
        // A 20000-pixel height lays out every row as a child; each row's first child is taken as
        // its title TextView.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 20000)
        return (0 until list.childCount).map { ((list.getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() }
    }

    @Test
    fun allOrdersArePagedNewestFirstUntilTheEnd() {
        val activity = open("nio://myorders/all", TotalOrdersListActivity::class.java)
        val refreshView = activity.findViewById<CustomRefreshView>(com.timper.base.R.id.refresh_view)
        val list = refreshView.recyclerView
        waitUntil { list.adapter?.itemCount == 10 }
        val titles = rowTitles(list)
        assertEquals("道路救援  已完成", titles[0])
        assertTrue(titles.contains("充电服务  待支付"))

        // Scroll to the bottom and ask for more; the second page brings 3 orders, so 10 + 3 = 13.
        list.scrollBy(0, 100_000)
        refreshView.loadMore()
        waitUntil { list.adapter?.itemCount == 13 }
        val all = rowTitles(list)
        assertEquals("换电服务  已完成", all.last())
        // the unpaid order whose time ran out is answered as closed
        assertEquals("代驾服务  已关闭", all[10])
        // Once the last page is in, the footer says there is nothing more.
        assertEquals("没有更多了", refreshView.footerView.text.toString())
    }

    @Test
    fun failedFirstPageOffersRetry() {
        // The back end is down before the screen opens, so the first page fails and the retry text
        // appears; the back end is restarted before the tap.
        BackendServer.stop()
        val activity = open("nio://myorders/all", TotalOrdersListActivity::class.java)
        val retry = { activity.findViewById<TextView>(com.timper.base.R.id.tv_refresh) }
        waitUntil { retry() != null }
        BackendServer.start()
        retry().performClick()
        val list = activity.findViewById<CustomRefreshView>(com.timper.base.R.id.refresh_view).recyclerView
        waitUntil { list.adapter?.itemCount == 10 }
    }

    @Test
    fun goodsTabFiltersByStatusAndCarTabListsCarOrders() {
        val activity = open("nio://myorders/tabs", MyOrdersActivity::class.java)
        val tabs = activity.findViewById<LinearLayout>(R.id.ll_tabs)
        // Two tabs load from the back end with goods first, and the goods list starts with 6
        // orders.
        waitUntil { tabs.childCount == 2 }
        assertEquals("商品", (tabs.getChildAt(0) as TextView).text.toString())
        val list = { activity.findViewById<CustomRefreshView>(com.timper.base.R.id.refresh_view).recyclerView }
        waitUntil { list().adapter?.itemCount == 6 }

        activity.findViewById<TextView>(R.id.tv_filter).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        val rows = sheet.findViewById<LinearLayout>(R.id.ll_content)
        // The filter sheet offers 3 statuses; picking the second and confirming leaves 2 orders,
        // listed GO0005 before GO0002.
        assertEquals(3, rows.childCount)
        rows.getChildAt(1).performClick()
        sheet.findViewById<TextView>(R.id.btn_sure).performClick()
        waitUntil { list().adapter?.itemCount == 2 }
        assertEquals(listOf("GO0005  待发货", "GO0002  待发货"), rowTitles(list()))

        tabs.getChildAt(1).performClick()
        // The count alone could still match the goods list, so the first title must also start
        // with ES6.
        waitUntil { list().adapter?.itemCount == 2 && rowTitles(list())[0].startsWith("ES6") }
    }

    /** The base activity's network-error overlay over the content, and its retry. */
    @Test
    fun failedTabsShowTheBaseNetErrorOverlayAndItsRetryLoadsThem() {
        BackendServer.stop()
        val activity = open("nio://myorders/tabs", MyOrdersActivity::class.java)
        // With the back end down the tabs fail, and the base activity's overlay is shown inside
        // fl_content with no dialog showing.
        waitUntil { activity.emptyLayout?.visibility == View.VISIBLE }
        val overlay = activity.emptyLayout!!
        assertEquals(R.id.fl_content, (overlay.parent as View).id)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        BackendServer.start()
        // The retry button is found by its type among the children of the overlay's first child.
        val retry = (0 until (overlay.getChildAt(0) as ViewGroup).childCount)
            .map { (overlay.getChildAt(0) as ViewGroup).getChildAt(it) }.first { it is android.widget.Button }
        retry.performClick()
        waitUntil { activity.findViewById<LinearLayout>(R.id.ll_tabs).childCount == 2 }
        // After the retry loads the tabs, the overlay is hidden again.
        assertEquals(View.GONE, overlay.visibility)
    }
}

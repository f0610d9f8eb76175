/*
 * Picks its page from the launch link. If the host equals the
 * voucher_scheme_param_host_nio_voucher string, it shows the share list; if the path is /receive,
 * it shows the receive page; otherwise it shows the two-tab collection. The tabs keep one fragment
 * each in the container, tagged with the name of its VoucherType. These are shown and hidden
 * rather than replaced, so each tab keeps its list, and selected records the tab shown. The
 * receive page is this same activity started for a result, and a true result extra reloads the
 * shown tab's list.
 */
package com.nio.voucher.collection

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import cn.com.evsano.common.base.views.navigationbar.CommonNavigationBarView
import cn.com.evsano.common.base.widget.indicator.ScrollBar
import com.nio.voucher.R
import com.nio.voucher.event.VoucherType

/**
 * The voucher pages by link: nio://voucher/list, the user's coupons and tickets in two tabs, whose
 * "receive" opens nio://voucher/receive (a code to receive; the list reloads after a success);
 * nio://voucher_share/list?conversation_target_id=..&conversation_type=.., the coupons to send into
 * that chat.
 */
class VoucherCollectionActivity : AppCompatActivity() {
    /**
     * The tab order: index 0 is MY_VOUCHER under the first tab view, and 1 is ELECTRON. select
     * indexes both this list and the tab views with the same index, so they must stay the same
     * length and order.
     */
    private val tabs = listOf(VoucherType.MY_VOUCHER, VoucherType.ELECTRON)
    /**
     * The index into tabs of the tab shown; onActivityResult uses it to find the fragment to
     * reload.
     */
    private var selected = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_voucher_collection)
        val uri = intent.data
        val toolBar = findViewById<CommonNavigationBarView>(R.id.toolBar)
        // uri is null when the activity starts without data; then both checks fail and the
        // collection shows.
        if (uri?.host == getString(R.string.voucher_scheme_param_host_nio_voucher)) {
            findViewById<View>(R.id.voucherTabs).visibility = View.GONE
            toolBar.setTitle(R.string.voucher_share_title)
            toolBar.setBackListener { finish() }
            // Any type but "electron", a missing one included, lists coupons as
            // VoucherType.VOUCHER.
            val type = if (uri.getQueryParameter("type") == "electron") VoucherType.ELECTRON else VoucherType.VOUCHER
            // A missing or non-numeric conversation_type falls back to 1.
            show(VoucherList2ShareFragment.newInstance(uri.getQueryParameter("conversation_target_id") ?: "",
                uri.getQueryParameter("conversation_type")?.toIntOrNull() ?: 1, type))
        } else if (uri?.path == PATH_RECEIVE) {
            toolBar.visibility = View.GONE
            findViewById<View>(R.id.voucherTabs).visibility = View.GONE
            show(ReceiveVoucherFragment.newInstance())
        } else {
            toolBar.setTitle(R.string.voucher_collection_title)
            toolBar.setBackListener { finish() }
            toolBar.setOptText(R.string.voucher_receive)
            toolBar.setOptTextVisibility(true)
            toolBar.optTextView.setOnClickListener {
                // Relaunches this activity with the receive path on the voucher host, so the
                // branch above shows ReceiveVoucherFragment; the answer comes back to
                // onActivityResult under REQUEST_RECEIVE.
                startActivityForResult(Intent(this, VoucherCollectionActivity::class.java)
                    .setData(Uri.parse("nio://" + getString(R.string.voucher_scheme_param_host_voucher) + PATH_RECEIVE)), REQUEST_RECEIVE)
            }
            initTabs()
        }
    }

    private fun initTabs() {
        // The bar's slide view is a strip 3 dp high (9 px at density 3). It starts 0 wide until
        // the first select sizes it, and is pinned to the top or bottom as the bar's gravity says.
        val bar = VoucherCollectionDrawableBar(this, this, R.drawable.voucher_tab_bar, ScrollBar.Gravity.BOTTOM)
        val barView = bar.slideView
        findViewById<FrameLayout>(R.id.voucherTabs).addView(barView, FrameLayout.LayoutParams(0,
            (3 * resources.displayMetrics.density).toInt(), if (bar.gravity == ScrollBar.Gravity.TOP) Gravity.TOP else Gravity.BOTTOM))
        val tabViews = listOf(findViewById<TextView>(R.id.tabVoucher), findViewById<TextView>(R.id.tabElectron))
        tabViews.forEachIndexed { index, tab ->
            tab.setOnClickListener { select(index, tabViews, bar) }
        }
        // Posted so the tabs have been laid out first; before layout a tab's width and left are 0,
        // and the bar would get no size or place.
        tabViews[0].post { select(0, tabViews, bar) }
    }

    private fun select(index: Int, tabViews: List<TextView>, bar: VoucherCollectionDrawableBar) {
        selected = index
        tabViews.forEachIndexed { i, tab -> tab.isSelected = i == index }
        val tab = tabViews[index]
        // The bar width comes from the bar for the tab's width, and the bar is then centred under
        // the tab. For example, if the bar gives 80 for a tab at left 100 and 200 wide,
        // translationX is 100 + (200 - 80) / 2 = 160.
        val width = bar.getWidth(tab.width)
        bar.slideView.layoutParams = bar.slideView.layoutParams.apply { this.width = width }
        bar.slideView.translationX = tab.left + (tab.width - width) / 2f
        val tag = tabs[index].name
        // The tab's fragment is found again by its tag, so switching back keeps its list; a new
        // one is made only the first time.
        val fragment = supportFragmentManager.findFragmentByTag(tag) ?: VoucherCollectionFragment.newInstance(tabs[index])
        val transaction = supportFragmentManager.beginTransaction()
        // Every other fragment is hidden, so only the chosen tab shows.
        supportFragmentManager.fragments.filter { it != fragment }.forEach { transaction.hide(it) }
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.voucherContainer, fragment, tag)
        // commitNow applies the change at once, so the next select or onActivityResult finds the
        // fragment by its tag.
        transaction.commitNow()
    }

    private fun show(fragment: Fragment) {
        // replace drops whatever the container already held, and commitNow adds the page before
        // onCreate returns.
        supportFragmentManager.beginTransaction().replace(R.id.voucherContainer, fragment).commitNow()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the receive request whose result extra is true reloads; a missing intent or extra
        // counts as false. If no fragment carries the selected tab's tag, nothing happens.
        if (requestCode == REQUEST_RECEIVE && data?.getBooleanExtra("result", false) == true) {
            (supportFragmentManager.findFragmentByTag(tabs[selected].name) as? VoucherCollectionFragment)?.reload()
        }
    }

    companion object {
        const val PATH_NIO_VOUCHER_ROOT_PATH = "/list"
        const val PATH_VOUCHER_ELECTRON_DETAIL_PATH = "/electron_detail"
        const val PATH_RECEIVE = "/receive"
        private const val REQUEST_RECEIVE = 1
    }
}

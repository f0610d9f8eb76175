/*
 * Builds the my-orders screen from the server's tab setup. initData asks MyOrdersPresenter for the
 * tabs, showTabs makes a fragment and a title for each known tab kind and selects the first, and
 * select swaps the content. showFilters, called after showTabs, builds the FilterDialog, whose
 * confirm reloads the goods lists. A failed load covers the content with the no-network view, and
 * its retry asks for the tabs again.
 */
package com.nio.domobile.nioapp.myorders.feature.main

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.nio.domobile.base.BaseActivity
import com.nio.domobile.nioapp.myorders.R
import com.nio.domobile.nioapp.myorders.data.bean.FilterBean
import com.nio.domobile.nioapp.myorders.data.bean.Tab
import com.nio.domobile.nioapp.myorders.data.bean.TabsBean
import com.nio.domobile.nioapp.myorders.feature.main.base.IMyOrdersContract
import com.nio.domobile.nioapp.myorders.feature.main.base.MyOrdersPresenter
import com.nio.domobile.nioapp.myorders.feature.main.buycar.BuyCarOrdersFragment
import com.nio.domobile.nioapp.myorders.feature.main.goodsall.GoodsFragment
import com.nio.domobile.nioapp.myorders.feature.main.goodsall.GoodsPresenter
import com.nio.domobile.nioapp.myorders.feature.main.totalpage.BackClickListener
import com.nio.domobile.nioapp.myorders.feature.main.view.FilterDialog

/**
 * My orders by kind: the server's tabs (goods, car purchase), one list each, and the goods
 * filter sheet.
 */
class MyOrdersActivity : BaseActivity<MyOrdersPresenter>(), IMyOrdersContract.View {
    private lateinit var presenter: MyOrdersPresenter
    /**
     * Kept in the same order as the strip's title views, so a title's index selects its fragment.
     */
    private val fragments = ArrayList<Fragment>()
    /**
     * Null until showFilters gets filters; while it is null, the filter button stays hidden and
     * does nothing.
     */
    private var filterDialog: FilterDialog? = null

    override fun getLayoutId(): Int = R.layout.myorder_act_my_orders

    override fun initPresenter() {
        presenter = MyOrdersPresenter(this)
        presenter.onAttach(this)
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(BackClickListener(this))
        findViewById<TextView>(R.id.tv_filter).setOnClickListener { filterDialog?.show() }
    }

    override fun initData() {
        presenter.loadTabs()
    }

    override fun showTabs(bean: TabsBean) {
        hideLoading()
        val strip = findViewById<LinearLayout>(R.id.ll_tabs)
        // Cleared first because showTabs can run again after a retry; otherwise titles and
        // fragments would pile up.
        strip.removeAllViews()
        fragments.clear()
        bean.tabs.orEmpty().forEach { tab ->
            val fragment = fragmentFor(tab) ?: return@forEach
            // Captured before the add, so each title keeps its own position.
            val index = fragments.size
            fragments.add(fragment)
            val title = layoutInflater.inflate(R.layout.myorder_tab_item, strip, false) as TextView
            title.text = tab.name
            title.setOnClickListener { select(index) }
            strip.addView(title)
        }
        if (fragments.isNotEmpty()) {
            select(0)
        }
    }

    private fun fragmentFor(tab: Tab): Fragment? = when (tab.type) {
        "goods" -> GoodsFragment.newInstance(tab)
        "buycar" -> BuyCarOrdersFragment.newInstance(tab)
        else -> null
    }

    private fun select(index: Int) {
        val strip = findViewById<LinearLayout>(R.id.ll_tabs)
        for (i in 0 until strip.childCount) {
            strip.getChildAt(i).isSelected = i == index
        }
        // The filter button shows only on a goods tab, and only once the dialog exists.
        findViewById<TextView>(R.id.tv_filter).visibility =
            if (fragments[index] is GoodsFragment && filterDialog != null) TextView.VISIBLE else TextView.GONE
        // The replaced fragment loses its view and loads its first page again when it is selected
        // later.
        supportFragmentManager.beginTransaction().replace(R.id.fl_content, fragments[index]).commitNow()
    }

    /**
     * The sheet filters the goods list by status; its choice is kept under GoodsPresenter.FILTER_SP.
     */
    override fun showFilters(list: MutableList<FilterBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        val dialog = FilterDialog(this)
        dialog.setData(list, GoodsPresenter.FILTER_SP)
        dialog.clickListener = object : FilterDialog.ClickListener {
            override fun onClick() {
                // Only goods lists that are added now reload; a removed one reads the saved filter
                // when its view is made again.
                fragments.filterIsInstance<GoodsFragment>().forEach { if (it.isAdded) it.reload() }
            }
        }
        filterDialog = dialog
        // showTabs has just selected tab 0 while the dialog was still null, which hid the button;
        // it is shown now if tab 0 is a goods list.
        if (fragments.firstOrNull() is GoodsFragment) {
            findViewById<TextView>(R.id.tv_filter).visibility = TextView.VISIBLE
        }
    }

    override fun showLoadError() {
        hideLoading()
        showNetErrorView(R.id.fl_content)
    }

    override fun onNetErrorRefresh() {
        emptyLayout?.visibility = android.view.View.GONE
        presenter.loadTabs()
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }
}

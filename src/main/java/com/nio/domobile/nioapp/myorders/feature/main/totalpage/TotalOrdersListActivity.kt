/*
 * Hosts one TotalOrdersFragment in the fl_content container and attaches a MyOrdersPresenter to
 * this activity as its view. Whenever the screen returns to the foreground after its first
 * display, it tells the fragment to reload its orders.
 */
package com.nio.domobile.nioapp.myorders.feature.main.totalpage

import android.widget.ImageView
import com.nio.domobile.base.BaseActivity
import com.nio.domobile.nioapp.myorders.R
import com.nio.domobile.nioapp.myorders.data.bean.FilterBean
import com.nio.domobile.nioapp.myorders.data.bean.TabsBean
import com.nio.domobile.nioapp.myorders.feature.main.base.IMyOrdersContract
import com.nio.domobile.nioapp.myorders.feature.main.base.MyOrdersPresenter

class TotalOrdersListActivity : BaseActivity<MyOrdersPresenter>(), IMyOrdersContract.View {
    /**
     * The fragment is created once with the activity, so the refreshData call in onResume reaches
     * the same instance that initData added.
     */
    private val totalOrdersFragment = TotalOrdersFragment()
    private lateinit var presenter: MyOrdersPresenter
    /**
     * This flag is true only until the first onResume finishes. The list is then reloaded only on
     * later resumes, for example after coming back from another screen.
     */
    private var isFirstResume = true
    override fun getLayoutId(): Int {
        return R.layout.myorder_act_buy_car_orders
    }

    override fun initPresenter() {
        presenter = MyOrdersPresenter(this)
        presenter.onAttach(this)
    }

    override fun initView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(BackClickListener(this))
    }

    override fun initData() {
        supportFragmentManager.beginTransaction().apply {
            // The fragment is added and never replaced, so this container always holds the same
            // fragment.
            add(R.id.fl_content, totalOrdersFragment)
            commit()
        }
    }

    override fun showLoading() {
        TODO("not implemented")
    }

    override fun showTabs(bean: TabsBean) {
        TODO("not implemented")
    }

    override fun showFilters(list: MutableList<FilterBean>?) {
        TODO("not implemented")
    }

    override fun showLoadError() {
        TODO("not implemented")
    }

    // 非首次进入页面时刷新订单列表
    override fun onResume() {
        super.onResume()
        if (!isFirstResume) {
            totalOrdersFragment.refreshData()
        }
        // The flag is cleared after the check, so the first resume, which follows initData, never
        // calls refreshData.
        isFirstResume = false

    }


}

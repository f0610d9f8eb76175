/*
 * Shows the sales promotion of one order. The companion starter puts the order number into the
 * intent. initData reads it back and asks the presenter to query by it, and the result comes back
 * through showData, which fills the header texts and gives the promotion list to the adapter. The
 * presenter is created and attached in initPresenter and detached in onDestroy. initData needs
 * initPresenter to have run first, or reading the lateinit presenter throws.
 */
package com.nio.vomorderuisdk.feature.order.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nio.infrastructure.utils.StatusBarUtils
import com.nio.vomorderuisdk.domain.bean.SalesPromotionBean
import com.nio.vomorderuisdk.feature.order.adapter.PreOrderEquityAdapter
import com.nio.vomuicore.base.BActivityMvp
import com.niohouse.orderuisdk.R

class PreOrderEquityActivity : BActivityMvp(), PreOrderEquityContract.View {
    companion object {
        fun newInstance(context: Context, orderNo: String) {
            val intent = Intent(context, PreOrderEquityActivity::class.java)
            intent.putExtra("orderNo", orderNo)
            context.startActivity(intent)
        }
    }

    lateinit var presenter: PreOrderEquityContract.Presenter<PreOrderEquityContract.View>
    private lateinit var adapter: PreOrderEquityAdapter
    private lateinit var toolbar: FrameLayout

    override fun getLayoutId() = R.layout.otd_order_act_pre_order_equity

    override fun initData() {
        (intent?.extras ?: intent?.data?.let { Bundle().apply { putString("orderNo", it.getQueryParameter("orderNo")) } })?.let {
            val orderNo: String? = it.getString("orderNo")
            // A missing orderNo stops here without a query, so the list stays empty.
            orderNo ?: return@let
            presenter.querySalesPromotionsByOrderNo(orderNo)
        }
    }

    override fun initPresenter() {
        presenter = PreOrderEquityPresenter()
        presenter.onAttach(this)
    }

    override fun initView() {
        toolbar = findViewById(R.id.toolbar)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(BackClickListener(this))
        // The adapter starts with no data; showData fills it once the query returns.
        adapter = PreOrderEquityAdapter(this, null)
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.recyclerView).run {
            layoutManager = linearLayoutManager
            adapter = this@PreOrderEquityActivity.adapter
        }
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }

    /**
     * Reads toolbar, so it works only after initView has assigned it.
     */
    override fun setStatusBar() {
        StatusBarUtils.setStatusBarView(this, toolbar)
    }

    /**
     * A null bean clears every text and passes null on to the adapter and to the detail listener.
     */
    override fun showData(bean: SalesPromotionBean?) {
        findViewById<TextView>(R.id.tv_title_1).text = bean?.title
        findViewById<TextView>(R.id.tv_name).text = bean?.salesPromotionName
        findViewById<TextView>(R.id.tv_desc).text = bean?.salesPromotionDesc
        findViewById<TextView>(R.id.tv_detail).text = bean?.linkTitle
        // The detail listener receives the same bean, which may be null.
        findViewById<TextView>(R.id.tv_detail).setOnClickListener(DetailClickListener(this, bean))
        adapter.setData(bean?.salesPromotions)
    }
}

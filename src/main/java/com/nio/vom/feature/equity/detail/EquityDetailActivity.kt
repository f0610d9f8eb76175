/*
 * Lists the per-vehicle usage cards of one equity, taken from the "useInfo" extra. It reuses the
 * equity list layout, so the same ids hold the title and the card list. Without that extra,
 * nothing is filled in.
 */
package com.nio.vom.feature.equity.detail

import android.widget.LinearLayout
import android.widget.TextView
import com.nio.vom.R
import com.nio.vom.domian.bean.GetConsumerInfoListBean
import com.nio.vom.feature.equity.EquityItemView
import com.nio.vomuicore.base.BActivityMvp

/**
 * One service equity's benefits as used by one vehicle: a card a benefit. Extras: "useInfo"
 * (GetConsumerInfoListBean), "vehicleId", "detailType".
 */
class EquityDetailActivity : BActivityMvp() {

    /**
     * Reuses EquityActivity's layout, which is why tv_title and ll_equity exist here.
     */
    override fun getLayoutId() = R.layout.vom_act_equity

    override fun initPresenter() {
    }

    override fun initView() {
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun initData() {
        // Without the extra, the title and list stay empty.
        val info = intent.getParcelableExtra<GetConsumerInfoListBean>("useInfo") ?: return
        findViewById<TextView>(R.id.tv_title).text = info.goodsName
        val list = findViewById<LinearLayout>(R.id.ll_equity)
        // Uses useDetails here, where the equity list's cards use totalUseDetails.
        info.useDetails?.forEach { list.addView(EquityItemView(this).apply { upData(it) }) }
    }
}

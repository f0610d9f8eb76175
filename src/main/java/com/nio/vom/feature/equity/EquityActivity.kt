/*
 * Loads a vehicle's service equities through the v2 data repository and rebuilds one row per
 * equity. initData accepts only VIEW intents that carry a vehicleId; otherwise the page stays
 * empty. The id is kept and handed to each row with DETAIL_VEHICLE, so a tapped row knows which
 * vehicle its details are for.
 */
package com.nio.vom.feature.equity

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.nio.vom.R
import com.nio.vom.dao.v2.DataRepositoryImp
import com.nio.vom.domian.bean.ServiceEquityBean
import com.nio.vomuicore.base.BActivityMvp

/**
 * The service equities of a vehicle, opened by nio://bill.vom/equity?vehicleId=...: one
 * EquityTypeItemView an equity.
 */
class EquityActivity : BActivityMvp() {
    private var vehicleId = ""

    override fun getLayoutId() = R.layout.vom_act_equity

    override fun initPresenter() {
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).setText(R.string.vom_equity_title)
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun initData() {
        // A launch that is not a VIEW intent loads nothing and leaves the page empty.
        if (Intent.ACTION_VIEW != intent.action) return
        vehicleId = intent.data?.getQueryParameter("vehicleId") ?: return
        addDisposable(DataRepositoryImp.getInstance().getServiceEquity(vehicleId)
            .subscribe({ show(it) }, { showPageMessage(R.id.ll_equity, it.message ?: getString(R.string.vom_equity_error)) }))
    }

    private fun show(bean: ServiceEquityBean) {
        if (bean.isHasToast) showToastMessage(bean.toastInfo)
        val list = findViewById<LinearLayout>(R.id.ll_equity)
        // Clearing first means showing the page again replaces the rows rather than adding to
        // them.
        list.removeAllViews()
        bean.getConsumerInfos?.forEach {
            list.addView(EquityTypeItemView(this).apply { upData(it, vehicleId, DETAIL_VEHICLE) })
        }
    }

    companion object {
        /**
         * Detail type handed to every row from this screen, marking the details as per vehicle.
         */
        const val DETAIL_VEHICLE = 1
    }
}

/*
 * Lists the periods of an aggregated bill. The MVP base calls initPresenter, initView and
 * initData. initData reads billId from a VIEW intent's URI and asks the presenter to load it; the
 * presenter answers with setBillPeriodData or showLoadDataError. Each period becomes one text row
 * built in code, marked as paid only when its status is COMPLETE.
 */
package com.nio.vom.feature.bill.battery.period

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.nio.vom.R
import com.nio.vomuicore.base.BActivityMvp

/**
 * The periods of an aggregated bill, opened by nio://bill.vom/aggregate_period?billId=...: one row
 * a period, "第N期 yyyyMM" and its status.
 */
class AggregateBillPeriodActivity : BActivityMvp(), AggregateBillPeriodContract.View {
    private val presenter = AggregateBillPeriodPresenter<AggregateBillPeriodContract.View>()

    override fun getLayoutId() = R.layout.vom_act_aggregate_period

    override fun initPresenter() {
        presenter.onAttach(this)
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).setText(R.string.vom_aggregate_period_title)
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener { finish() }
    }

    override fun initData() {
        if (Intent.ACTION_VIEW == intent.action) {
            // Any other action, or a missing billId, loads nothing and leaves the list empty.
            intent.data?.getQueryParameter("billId")?.let { presenter.loadPeriod(it) }
        }
    }

    override fun setBillPeriodData(billPeriod: BillPeriod) {
        val list = findViewById<LinearLayout>(R.id.ll_periods)
        // Cleared first, so a repeated answer replaces the rows instead of appending to them.
        list.removeAllViews()
        billPeriod.periods?.forEach {
            list.addView(TextView(this).apply {
                text = getString(R.string.vom_aggregate_period_row, it.period, it.periodMonth,
                    if (it.paymentStatus == "COMPLETE") getString(R.string.app_bill_battery_payed) else getString(R.string.app_bill_battery_wait))
                // These padding values are raw pixels, not dp.
                setPadding(0, 16, 0, 16)
            })
        }
    }

    override fun showLoadDataError() {
        showPageMessage(R.id.ll_periods, getString(R.string.vom_aggregate_period_error))
    }

    override fun onDestroy() {
        presenter.onDetach()
        super.onDestroy()
    }
}

/*
 * Screen for confirming a charging-pile equity, driven by ChargingPileEquityPresenter. The
 * presenter is attached in initPresenter and detached in onDestroy. initData loads the
 * confirmation for the vin in the URI. The presenter calls back into showChargePileConfirm, and
 * showAlert takes the answer to a claim.
 */
package com.nio.vom.feature.equity.pe

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import com.nio.vom.R
import com.nio.vom.domian.bean.FirstChargePileConfirmBean
import com.nio.vomuicore.base.BActivityMvp

/**
 * Confirms the first charging-pile equity of a vehicle, opened by
 * nio://bill.vom/charging_pile_equity?vin=...: the vehicle, the equity's items, and a button that
 * claims it; the answer is shown in an EAlertDialog whose button closes the screen.
 */
class ChargingPileEquityActivity : BActivityMvp(), ChargingPileEquityContract.View {
    /**
     * Created with the activity, so it exists before initPresenter attaches it.
     */
    private val presenter = ChargingPileEquityPresenter()
    /**
     * Stays empty unless a VIEW intent supplies a vin; confirm sends whatever it holds when
     * tapped.
     */
    private var vin = ""

    override fun getLayoutId() = R.layout.vom_act_charging_pile_equity

    override fun initPresenter() {
        presenter.onAttach(this)
    }

    override fun initView() {
        findViewById<TextView>(R.id.tv_title).setText(R.string.vom_pile_equity_title)
        findViewById<android.view.View>(R.id.iv_back).setOnClickListener(BackClickListener(this))
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener { presenter.confirm(vin) }
    }

    override fun initData() {
        if (Intent.ACTION_VIEW != intent.action) return
        vin = intent.data?.getQueryParameter("vin") ?: return
        presenter.load(vin)
    }

    override fun showChargePileConfirm(consumerInfoListBean: FirstChargePileConfirmBean) {
        val vehicle = consumerInfoListBean.vehicleInfo
        // A missing vehicle leaves the line blank.
        findViewById<TextView>(R.id.tv_vehicle).text = if (vehicle == null) "" else "${vehicle.modelName} ${vehicle.plateNumber}"
        findViewById<TextView>(R.id.tv_desc).text = consumerInfoListBean.desc
        findViewById<TextView>(R.id.tv_items_title).text = consumerInfoListBean.confirmItems?.title
        val list = findViewById<LinearLayout>(R.id.ll_items)
        // Clearing first keeps a second load from repeating the items.
        list.removeAllViews()
        consumerInfoListBean.confirmItems?.items?.forEach {
            // Each item becomes a "title: content" line with 12 px of vertical padding.
            list.addView(TextView(this).apply { text = "${it.title}: ${it.content}"; setPadding(0, 12, 0, 12) })
        }
        findViewById<TextView>(R.id.tv_confirm).text = consumerInfoListBean.bottomBtnTxt
    }

    fun showAlert(alert: FirstChargePileConfirmBean.AlertBean) {
        // The "alert" tag names the dialog in the fragment manager.
        EAlertDialog.newInstance(alert).show(supportFragmentManager, "alert")
    }

    override fun onDestroy() {
        // Detaching before super.onDestroy lets the presenter drop this view before the activity
        // finishes tearing down.
        presenter.onDetach()
        super.onDestroy()
    }
}

/*
 * Shows wire transfer details for a bill. The presenter is attached in initPresenter and detached
 * in onDestroy. initData asks it to load data only when the activity is opened through an
 * ACTION_VIEW link carrying an orderNo query parameter. showInfo, the view-contract callback,
 * fills the title, subtitle, one copyable label/value row per bank info entry, and the tips text.
 */
package com.nio.vom.feature.bill.battery

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.LinearLayoutCompat

import com.nio.infrastructure.utils.StatusBarUtils
import com.nio.vom.R
import com.nio.vom.domian.bean.WireTransferInfoBean
import com.nio.vom.feature.child.view.LabelValueCopyView
import com.nio.vomuicore.base.BActivityMvp

/**
 * 电汇转账信息查看
 */
class WireTransferInfoActivity : BActivityMvp(), WireTransferInfoContract.View {
    lateinit var presenter: WireTransferInfoContract.Presenter<WireTransferInfoContract.View>
    private lateinit var toolbar: FrameLayout

    @SuppressLint("SetTextI18n")
    override fun showInfo(bean: WireTransferInfoBean?) {
        findViewById<TextView>(R.id.tv_title_1).text = bean?.title
        findViewById<TextView>(R.id.tv_subTitle).text = bean?.desc
        // Clearing first keeps repeated showInfo calls from stacking duplicate rows.
        findViewById<LinearLayoutCompat>(R.id.content).removeAllViews()
        bean?.bankInfo?.forEach {
            LabelValueCopyView(this).apply {
                setLabel(it.key)
                setValue(it.value)
                setLabelColor(R.color.app_text_gray_tint)
                setValueColor(R.color.app_common_text_black)
                setCloneable(it.isCloneable)
                this@WireTransferInfoActivity.findViewById<LinearLayoutCompat>(R.id.content).addView(this)
            }
        }
        val descTips = StringBuilder()
        // Each tip gets its own line. For example, ["a", "b"] becomes "a\nb\n", with a trailing
        // newline.
        bean?.tips?.forEach {
            descTips.append("$it\n")
        }
        findViewById<TextView>(R.id.tv_desc).text = descTips.toString()
    }

    /**
     * 返回页面ID
     * @return 页面ID
     */
    override fun getLayoutId(): Int = R.layout.otd_bill_act_wire_transfer_info

    /**
     * 初始化数据
     */
    override fun initData() {
        if (Intent.ACTION_VIEW == intent.action) {
            // Without orderNo nothing is loaded. billNo is passed through even when the link lacks
            // it, in which case it is null.
            intent?.data?.getQueryParameter("orderNo")?.let {
                presenter.loadWireTransferInfo(intent?.data?.getQueryParameter("billNo"), it, null)
            }
        }
    }

    /**
     * 初始化表示层
     */
    override fun initPresenter() {
        presenter = WireTransferInfoPresenter()
        presenter.onAttach(this)
    }

    /**
     * 初始化View
     */
    override fun initView() {
        toolbar = findViewById(R.id.toolbar)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener(WireTransferBackClickListener(this))
    }

    override fun onDestroy() {
        // Detached before super.onDestroy so the presenter drops this view as the activity goes
        // away.
        presenter.onDetach()
        super.onDestroy()
    }

    /**
     * 设置状态栏
     */
    override fun setStatusBar() {
        // toolbar is lateinit and is assigned in initView. Reading it before that assignment
        // throws UninitializedPropertyAccessException.
        StatusBarUtils.setStatusBarForView(this, toolbar)
    }
}

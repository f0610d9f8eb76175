/*
 * Shows the details of one inspection order. The order number comes from the intent, `loadDetail`
 * asks the presenter for the detail, and `onOrderDetailLoaded` fills a top fragment area, a title
 * and subtitle, and a list of key/value rows. Pull-to-refresh, the reload action and successful
 * cancel results all go back through `loadDetail`. Cancelling follows the path `showCancelDialog`,
 * then `cancelOrder`, then the presenter, then `onCancelResult`. The service phone number is
 * shared state: it starts from preferences and is replaced by any loaded detail that carries one.
 */
package com.nio.so.carinspection.feature.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.nio.so.carinspection.R
import com.nio.so.carinspection.data.CancelInfo
import com.nio.so.carinspection.data.OrderDetailInfo
import com.nio.so.carinspection.feature.detail.fragment.DescFragment
import com.nio.so.carinspection.feature.detail.fragment.MapFragment
import com.nio.so.carinspection.feature.detail.mvp.CarInspectDetailContract
import com.nio.so.carinspection.feature.detail.mvp.CarInspectDetailImp
import com.nio.so.commonlib.base.BaseActivity
import com.nio.so.commonlib.utils.FragmentUtils
import com.nio.so.commonlib.utils.NetworkUtils
import com.nio.so.commonlib.utils.ParamsUtils
import com.nio.so.commonlib.utils.SPUtils
import com.nio.so.commonlib.utils.StringUtils
import com.nio.so.commonlib.utils.ToastUtils
import com.nio.so.commonlib.utils.ViewUtils
import com.nio.so.commonlib.utils.context.App
import com.nio.so.commonlib.view.DetailItemInfoView
import com.nio.so.commonlib.view.LoadDataLayout
import com.nio.so.commonlib.view.popupwindow.CenterConfirmDialog
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.HashMap

/**
 * 订单详情。
 */
class OrderDetailActivity : BaseActivity(), CarInspectDetailContract.View {

    /**
     * Assigned in onCreate before super.onCreate, so anything reached from the base onCreate finds
     * it set; reading it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var presenter: CarInspectDetailContract.Presenter<CarInspectDetailContract.View>

    /**
     * Holds only the most recently built dialog; each show method replaces the reference.
     */
    private var dialog: CenterConfirmDialog? = null
    /**
     * Readable from outside but only written here: first the preference fallback in initViews,
     * then any non-null serviceTel from a loaded detail.
     */
    var serviceTel: String? = null
        private set
    /**
     * Stays null when the intent has no "orderNo" extra; requests built later then carry no
     * "orderNo" key.
     */
    private var orderNo: String? = null
    private var backView: ImageView? = null
    private var headerIcon: ImageView? = null

    override fun getTitleText(): String {
        return ""
    }

    override fun getLayoutId(): Int {
        return R.layout.inspect_act_order_detail
    }

    /**
     * Stops the refresh spinner and hides progress, so a failed pull-to-refresh does not leave an
     * indicator running; the layout is set to status 11.
     */
    override fun onRequestFailed() {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        findViewById<LoadDataLayout>(R.id.loadDataLayout).setStatus(11)
        hideProgress()
    }

    override fun initViews(savedInstanceState: Bundle?) {
        backView = findViewById<ImageView>(R.id.iv_header_back)
        headerIcon = findViewById<ImageView>(R.id.iv_header_ic)
        headerIcon?.visibility = View.VISIBLE

        // Tints the pull-to-refresh spinner.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setColorSchemeColors(ContextCompat.getColor(this, R.color.so_blue_00bcbc))

        // default service phone
        serviceTel = SPUtils.getInstance(App.instance()).getString("phoneNumber", "400 000 0000")
    }

    override fun initData() {
        super.initData()
        // Without the extra, no request is sent and the layout is set to status 13.
        if (intent.hasExtra("orderNo")) {
            orderNo = intent.getStringExtra("orderNo")
            loadDetail()
            return
        }

        findViewById<LoadDataLayout>(R.id.loadDataLayout).setStatus(13)
    }

    override fun addListeners() {
        backView?.setOnClickListener { finish() }
        headerIcon?.setOnClickListener {
            // 拨打客服电话
            if (!StringUtils.isEmpty(serviceTel)) {
                // Hyphens are stripped, so "400-000-0000" dials "tel:4000000000". ACTION_DIAL only
                // opens the dialer and places no call.
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + serviceTel?.replace("-", ""))))
            }
        }

        findViewById<LoadDataLayout>(R.id.loadDataLayout)?.setReloadListener { loadDetail() }
        // Shows the progress indicator as well as the spinner; onRequestFailed and onLoadError
        // hide it again.
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener {
            showProgress()
            //refresh
            loadDetail()
        }

        findViewById<TextView>(R.id.tvCancel).setOnClickListener { showCancelDialog() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Creating and attaching the presenter has to come before super.onCreate; see the note on
        // the field.
        presenter = CarInspectDetailImp()
        presenter.attachView(this)
        super.onCreate(savedInstanceState)
    }

    private fun loadDetail() {
        // With no network the activity finishes and then shows a toast. This applies to
        // pull-to-refresh and reload too, so the page closes instead of showing an error state.
        if (!NetworkUtils.isConnected()) {
            finish()
            ToastUtils.showShort(getString(R.string.so_cmn_exception_network_error))
            return
        }
        // Only orderNo is added here, and only when it is non-null; the map then goes through
        // ParamsUtils.getCommParams.
        val map = HashMap<String, String>()
        orderNo?.let {
            map.put("orderNo", it)
        }

        // bindUntilEvent(DESTROY) ends the request stream when the activity is destroyed.
        presenter.loadOrderDetail(ParamsUtils.getCommParams(map), bindUntilEvent(ActivityEvent.DESTROY))
    }

    override fun onOrderDetailLoaded(orderDetailInfo: OrderDetailInfo?) {
        findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing = false
        // A null detail or a null serviceTel keeps the number that was already there.
        if (null != orderDetailInfo && null != orderDetailInfo.serviceTel) {
            serviceTel = orderDetailInfo.serviceTel
        }

        // 填充顶部布局，并根据订单状态，显示取消按钮
        // null check : orderInfo && orderInfo.orderStatus
        orderDetailInfo?.orderInfo?.apply {
            // If orderStatus is null, the top area and the cancel button stay as they were.
            orderStatus?.let {
                // commitAllowingStateLoss lets the removal go through even after the activity
                // state has been saved, at the cost of the removal possibly not being restored.
                supportFragmentManager.findFragmentById(R.id.ll_detail_top)?.let { old ->
                    supportFragmentManager.beginTransaction().remove(old).commitAllowingStateLoss()
                }
                // 根据订单状态，判断是显示Map地图，还是显示订单状态图文介绍
                when (it) {
                    "60",
                    "70",
                    "90" -> {
                        // For statuses "60", "70" and "90" the area is at least 50dp high. If the
                        // tag shows the previous layout was the map, leftover views are cleared
                        // and the tag is reset so this runs only once per switch.
                        findViewById<LinearLayout>(R.id.ll_detail_top).apply {
                            minimumHeight = ViewUtils.dp2px(50f)
                            if (tag == MapFragment::class.java.toString()) {
                                findViewById<LinearLayout>(R.id.ll_detail_top).removeAllViews()
                                tag = ""
                            }
                        }
                        // 显示订单信息的图文介绍
                        FragmentUtils.addFragment(supportFragmentManager, DescFragment.newInstance(orderDetailInfo), R.id.ll_detail_top, false, false)
                        findViewById<LinearLayout>(R.id.llCancel).visibility = View.GONE
                    }
                    else -> {
                        // Every other status uses a 250dp map area. The tag records the map so
                        // that a later switch to the description layout clears it.
                        findViewById<LinearLayout>(R.id.ll_detail_top).apply {
                            minimumHeight = ViewUtils.dp2px(250f)
                            tag = MapFragment::class.java.toString()
                        }
                        // The previous top fragment is removed above, so each load leaves a single
                        // fragment in the container.
                        FragmentUtils.addFragment(supportFragmentManager, MapFragment.newInstance(orderDetailInfo), R.id.ll_detail_top, false, false)
                        // 状态为 50 或 40 时隐藏取消按钮
                        if ("50" == it || "40" == it) {
                            findViewById<LinearLayout>(R.id.llCancel).visibility = View.GONE
                        } else {
                            findViewById<LinearLayout>(R.id.llCancel).visibility = View.VISIBLE
                        }
                    }
                }
            }

            // A null status text keeps the previous title.
            orderStatusText?.let {
                findViewById<TextView>(R.id.tvTitle).text = it
            }

            //subtitle message
            if (!StringUtils.isEmpty(orderStatusDesc)) {
                findViewById<TextView>(R.id.tvDesc).text = orderStatusDesc
                findViewById<TextView>(R.id.tvDesc).visibility = View.VISIBLE
            } else {
                findViewById<TextView>(R.id.tvDesc).visibility = View.GONE
            }

        }

        //下面填充Data设置
        orderDetailInfo?.orderMap?.apply {
            // Rows are rebuilt on every load; removeAllViews stops a refresh from adding
            // duplicates. For example, an orderMap with 3 entries gives exactly 3 rows in list
            // order.
            findViewById<LinearLayout>(R.id.ll_detail_bottom).apply {
                removeAllViews()
                // Inside apply, size is the orderMap list's size, so the loop bound matches the
                // entries read by index below.
                val size = size
                for (index in 0 until size) {
                    // A null key or value leaves that part of the row unset, but the row is still
                    // added.
                    val detailItemInfoView = DetailItemInfoView(this@OrderDetailActivity)
                    orderDetailInfo?.orderMap?.get(index)?.key?.let {
                        detailItemInfoView.setTitle(it)
                    }

                    orderDetailInfo?.orderMap?.get(index)?.value?.let {
                        detailItemInfoView.setContent(it)
                    }

                    addView(detailItemInfoView)
                }
            }
        }
    }

    /**
     * Progress is always hidden first. Codes "10" and "20" reload the detail and show the cancel
     * tips; "0" shows progress and reloads. Any other code, or a null code, does nothing more.
     */
    override fun onCancelResult(cancelInfo: CancelInfo?) {
        hideProgress()
        cancelInfo?.code?.let {
            when (it) {
                "10", "20"
                -> {
                    // 刷新订单详情并显示取消结果弹窗
                    loadDetail()
                    showCancelResultDialog(cancelInfo)
                }
                "0"
                -> {
                    // 显示进度并刷新订单详情
                    showProgress()
                    loadDetail()
                }
            }
        }
    }

    /**
     * errorMsg is not shown; the layout is only set to status 13.
     */
    override fun onLoadError(errorMsg: String?) {
        hideProgress()
        findViewById<LoadDataLayout>(R.id.loadDataLayout).setStatus(13)
    }

    /**
     * Sets the layout to status 10.
     */
    fun showLoading() {
        findViewById<LoadDataLayout>(R.id.loadDataLayout).setStatus(10)
    }

    /*===========================以下是取消订单相关逻辑==============================*/
    /**
     * 显示取消订单结果的弹窗
     * @param cancelInfo 取消订单的结果
     */
    private fun showCancelResultDialog(cancelInfo: CancelInfo?) {
        // Null tips become empty content; the single button has an empty listener.
        val builder = CenterConfirmDialog.Builder(this)
                .setContent(StringUtils.nullToEmpty(cancelInfo?.cancelTips))
                .setSingleButton(resources.getString(R.string.inspect_dialog_confirm), CenterConfirmDialog.OnClickListener { })
        dialog = builder.build()
        // Touching outside the dialog is disabled.
        dialog?.isOutsideTouchable = false
        dialog?.isFocusable = false
        dialog?.show()
    }

    /**
     * 显示取消订单的dialog
     */
    private fun showCancelDialog() {
        // The negative button does nothing extra; only the positive button calls cancelOrder.
        val builder = CenterConfirmDialog.Builder(this)
                .setContent(resources.getString(R.string.inspect_cancel_dialog_content))
                // cancel button
                .setNegativeButton(resources.getString(R.string.so_cmn_cancel), CenterConfirmDialog.OnClickListener { })
                // confirm button
                .setPositiveButton(resources.getString(R.string.inspect_dialog_confirm), CenterConfirmDialog.OnClickListener { cancelOrder() })

        dialog = builder.build()
        dialog?.isOutsideTouchable = false
        dialog?.isFocusable = false
        dialog?.show()
    }

    /**
     * 订单详情页 调用取消订单接口
     */
    private fun cancelOrder() {
        // Unlike loadDetail, a missing network here only shows a toast and keeps the page open.
        if (!NetworkUtils.isConnected()) {
            ToastUtils.showShort(getString(R.string.so_cmn_exception_network_error))
            return
        }
        // onCancelResult hides this progress indicator.
        showProgress()
        val map = HashMap<String, String>()
        orderNo?.let {
            map.put("orderNo", it)
        }
        presenter.cancelOrder(ParamsUtils.getCommParams(map), bindUntilEvent(ActivityEvent.DESTROY))
    }
}

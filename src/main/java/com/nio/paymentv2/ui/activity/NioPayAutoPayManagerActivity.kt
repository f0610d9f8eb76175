/*
 * Shows the auto-pay channels for one user account and payment scene, and lets the user reorder
 * them by dragging. onCreate builds the views and the adapter first, then refreshData fills the
 * list through PaymentSdk. The edit label switches the adapter's edit mode. On entering edit mode
 * the current order is saved; on leaving it, a changed order is sent with sortAutoPay and an
 * unchanged one just ends edit mode. itemTouchHelper is built lazily from mAdapter, so it must not
 * be read before initRecyclerView has assigned the adapter.
 */
package com.nio.paymentv2.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.Keep
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nio.paymentsdk.R
import com.nio.paymentsdk.StatisticsHelper
import com.nio.paymentsdk.base.BaseActivity
import com.nio.paymentsdk.bean.AutoPayChannelBean
import com.nio.paymentsdk.bean.PaySceneBean
import com.nio.paymentsdk.net.INetCallBack
import com.nio.paymentsdk.ui.adapter.AutoPayListManagerAdapter
import com.nio.paymentsdk.ui.view.NioPayConfirmDialog
import com.nio.paymentsdk.ui.view.PayToggleButton
import com.nio.paymentv2.PaymentSdk

class NioPayAutoPayManagerActivity : BaseActivity() {

    /**
     * Assigned in initRecyclerView; reading it earlier, including through itemTouchHelper's lazy
     * initializer, throws.
     */
    lateinit var mAdapter: AutoPayListManagerAdapter

    /**
     * Read from the "userAccount" extra set by start; if it is missing this is null and requests
     * send an empty string instead.
     */
    private val userAccount by lazy {
        intent.getStringExtra("userAccount")
    }
    private val paySceneBean by lazy {
        intent.getParcelableExtra<PaySceneBean>("paySceneBean")
    }
    var llContent: LinearLayout? = null
        private set
    /**
     * Ids joined by joinIds when edit mode starts; compared with the order at completion to decide
     * whether a sort request is needed.
     */
    private var originalIds: String? = null
    /**
     * Passed to both the adapter and the drag callback so that an item's drag handle can start a
     * drag through itemTouchHelper.
     */
    private val startDragListener = object : AutoPayListManagerAdapter.StartDragListener {
        override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
            // 拖动视图
            itemTouchHelper.startDrag(viewHolder)
        }
    }
    private val btnSwitch by lazy {
        findViewById<PayToggleButton>(R.id.btn_switch)
    }
    private val errorMsgDialog by lazy {
        NioPayConfirmDialog(this)
    }

    /**
     * Lazy so the callback receives an already assigned mAdapter; it is first read when
     * initRecyclerView attaches it.
     */
    val itemTouchHelper: ItemTouchHelper by lazy {
        ItemTouchHelper(
            DragItemTouchHelperCallback(
                startDragListener,
                mAdapter
            )
        )
    }

    private var tvEdit: TextView? = null

    @Keep
    companion object {
        @Keep
        @JvmStatic
        fun start(context: Context, paySceneBean: PaySceneBean, userAccount: String) {
            val intent = Intent(context, NioPayAutoPayManagerActivity::class.java)
            intent.putExtra("paySceneBean", paySceneBean)
            intent.putExtra("userAccount", userAccount)
            context.startActivity(intent)
        }
    }

    /**
     * Null or empty results hide the content area and leave the adapter's old data in place; a
     * failure only shows the error.
     */
    private fun refreshData() {
        showLoading()
        PaymentSdk.getInstance()
            .queryAutoPayList(userAccount ?: "", paySceneBean?.sceneCode ?: "",
                object : INetCallBack<List<AutoPayChannelBean>?> {
                    override fun onFail(t: Throwable) {
                        hideLoading()
                        showErrorMsg(t)
                    }

                    override fun onSuccess(t: List<AutoPayChannelBean>?) {
                        hideLoading()
                        if (t.isNullOrEmpty()) {
                            llContent?.gone()
                            return
                        }
                        llContent?.visible()
                        mAdapter.setNewData(t)
                    }
                })
    }

    private fun sortAutoPay() {
        // Takes the current adapter order after dragging, for example rows with ids a, b, c
        // dragged to c, a, b send [c, a, b].
        val ids = mAdapter.data.map { it.id }.toTypedArray()
        showLoading()
        PaymentSdk.getInstance().sortAutoPay(
            userAccount ?: "",
            paySceneBean?.sceneCode ?: "",
            ids,
            object : INetCallBack<Void?> {
                override fun onFail(t: Throwable) {
                    hideLoading()
                    showErrorMsg(t)
                }

                // Edit mode ends only after the server accepts the order; on failure the list
                // stays editable and the label keeps its completion text.
                override fun onSuccess(t: Void?) {
                    hideLoading()
                    mAdapter.setEditMode(false)
                    mAdapter.refresh()
                    tvEdit?.text = getString(R.string.fd_nio_pay_auto_pay_edit)
                }

            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_auto_pay_manager)
        initView()
        refreshData()
    }

    fun initView() {
        llContent = findViewById(R.id.ll_content)

        findViewById<ImageButton>(R.id.btn_pay_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_title).text = paySceneBean?.sceneDesc.orEmpty()
        findViewById<TextView>(R.id.tv_edit).apply {
            setOnClickListener {
                if (mAdapter.isEditMode()) {
                    // Unchanged order means no request is made and edit mode is simply left.
                    if (originalIds.equals(joinIds())) {
                        mAdapter.setEditMode(false)
                        mAdapter.refresh()
                        tvEdit?.text = getString(R.string.fd_nio_pay_auto_pay_edit)
                    } else {
                        //点击排序变更
                        sortAutoPay()
                        // The click is tracked right after the request starts, whatever its
                        // result.
                        val params =
                            hashMapOf<String, String>(
                                "button_name" to getString(R.string.fd_pay_statistics_info_click_sort_change)
                            )
                        StatisticsHelper.trackEvent(this@NioPayAutoPayManagerActivity, "PaymentManageClick", params)
                    }
                } else {
                    mAdapter.setEditMode(true)
                    mAdapter.refresh()
                    text = getString(R.string.fd_nio_pay_auto_pay_complete)
                    // The baseline is taken after edit mode starts, before any drag can change the
                    // order.
                    originalIds = joinIds()
                }
            }
            // Kept so that sortAutoPay's success callback can reset the label.
            tvEdit = this
        }

        initRecyclerView()
    }

    fun initRecyclerView() {
        // Starts with null data; refreshData fills it through setNewData.
        mAdapter = AutoPayListManagerAdapter(this, null, startDragListener)
        val recyclerView = findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(this@NioPayAutoPayManagerActivity)
        recyclerView.adapter = mAdapter
        itemTouchHelper.attachToRecyclerView(recyclerView)
    }

    /**
     * Concatenates the ids in list order with no separator, for example ids 1 and 23 give "123".
     */
    fun joinIds(): String {
        var ids = ""
        mAdapter.data.forEach {
            ids += it.id
        }
        return ids
    }
}

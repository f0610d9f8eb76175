/*
 * Lists the user's available coupons or electronic tickets so that one can be shared into an IM
 * conversation named by the fragment arguments. The view model loads pages of ten into the
 * adapter. Tapping a coupon records it and asks the view model to transfer it. When the transfer
 * result arrives, the fragment builds a voucher message from the recorded coupon and the result,
 * and sends it to the conversation. States from loading, refreshing and transferring all go
 * through handleNetworkState, which drives one progress dialog and the error toasts. initView runs
 * before initData and creates the adapter and progress dialog that the observers use.
 */
package com.nio.voucher.collection

import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import cn.com.evsano.common.base.dialog.CommonAlertDialog
import cn.com.evsano.common.base.utils.ResUtil
import cn.com.evsano.common.base.utils.ToastUtil
import cn.com.evsano.common.base.views.EmptyView
import cn.com.evsano.common.base.views.loadingview.LoadingView
import cn.com.evsano.common.base.widget.NioProgressDialog
import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView

import com.google.gson.Gson
import com.nio.imsdk.Message
import com.nio.imsdk.NioIMSDK
import com.nio.voucher.R
import com.nio.voucher.collection.model.Coupon
import com.nio.voucher.collection.model.CouponList
import com.nio.voucher.common.NetworkState
import com.nio.voucher.event.VoucherType

class VoucherList2ShareFragment : Fragment() {

    /**
     * Conversation id written by newInstance; it is an empty string when there are no arguments or
     * the key is missing.
     */
    private val targetID by lazy { arguments?.getString("conversation_target_id") ?: "" }
    /**
     * Null only when the fragment has no arguments; a missing key reads as 0 from Bundle.getInt.
     */
    private val conversationType by lazy { arguments?.getInt("conversation_type") }
    /**
     * Chooses tickets (ELECTRON) or coupons for loading, display and the message category; it is
     * VOUCHER when the argument is absent.
     */
    private val voucherType by lazy { (arguments?.getSerializable("voucher_sort_event") ?: VoucherType.VOUCHER) as VoucherType }
    private lateinit var progressDialog: NioProgressDialog

    private lateinit var adapter: VoucherCollectionAdapter
    private val viewModel by lazy { ViewModelProviders.of(this).get(VoucherList2ShareViewModel::class.java) }
    /**
     * The coupon last tapped for transfer; it is read when the transfer result arrives, to fill in
     * the recipient, the receiving user and the template id.
     */
    private var coupon: Coupon? = null
    private var hasLoadedData = false //界面是否加载过数据的flag

    /**
     * Shown when sending the voucher message fails. Back and outside touches cannot dismiss it, so
     * the user must either leave or go pick another chat, and both buttons finish the activity.
     */
    private val tipDialog by lazy {
        CommonAlertDialog.Builder(requireContext())
            .setMessage(ResUtil.getString(requireContext(), R.string.voucher_share_error_tip))
            .setNegativeButton(R.string.voucher_share_error_tip_cancel) { _, _ ->
                activity?.finish()
            }
            .setPositiveButton(R.string.voucher_share_error_tip_confirm) { _, _ ->
                //open 选择聊天页面
                VoucherRouter.openShareChooseChat(requireContext(), requireContext().getString(R.string.voucher_scheme_param_host_nio_voucher), VoucherCollectionActivity.PATH_NIO_VOUCHER_ROOT_PATH, false)
                activity?.finish()
            }
            .create()
            .apply {
                setCancelable(false)
                setCanceledOnTouchOutside(false)
            }
    }

    private fun updateEmptyView(data: CouponList) {
        // This runs after updateList, so the adapter count already includes this page; the empty
        // view shows only when both the adapter and the page's coupons list are empty.
        val isEmpty = adapter.getCouponCount() == 0 && data.coupons.size == 0
        requireView().findViewById<EmptyView>(R.id.emptyView).visibility =
                if (isEmpty) View.VISIBLE else View.GONE
    }

    /**
     * canRetry is true only when called from the refreshState observer, and then LOADED reloads
     * the first page. Any state other than LOADING or LOADED is treated as an error, and its code
     * or message is shown.
     */
    private fun handleNetworkState(networkState: NetworkState?, canRetry: Boolean) {
        when {
            networkState == NetworkState.LOADING -> progressDialog.show()
            networkState == NetworkState.LOADED -> {
                progressDialog.dismiss()
                if (canRetry)
                    viewModel.setOffset("available", 0, 10, voucherType)
            }
            else -> {
                progressDialog.dismiss()
                // coupon_not_found gets a fixed string in a toast with centred text; any other
                // error shows the server message, or nothing when that message is null.
                if ("coupon_not_found" == networkState?.code) {
                    val toast = Toast.makeText(context, R.string.voucher_share_error_tip_received, Toast.LENGTH_SHORT)
                    val view = toast.view
                    // Looks up the platform's own message TextView id in the toast's default
                    // layout so that its text can be centred.
                    val messageId = Resources.getSystem().getIdentifier("message", "id", "android")
                    view.findViewById<TextView>(messageId)?.gravity = Gravity.CENTER
                    toast.show()
                } else {
                    networkState?.msg?.let {
                        ToastUtil.showToast(context, it)
                    }
                }
            }
        }
    }

    private fun updateList(data: CouponList) {
        requireView().findViewById<CommonRecyclerView>(R.id.recyclerView).isValidLoadMore(data.hasMore)
        // A first page replaces the list, and later pages are appended to it.
        if (!data.isLoadMore) adapter.clearCoupons()
        // The ELECTRON type takes the tickets list from the page; every other type takes the
        // coupons list.
        adapter.addCoupons(if (voucherType == VoucherType.ELECTRON) data.tickets else data.coupons)
        if (!hasLoadedData) {
            hasLoadedData = true
        }
    }

    private fun initView() {
        if (context == null) {
            return
        }
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setColorSchemeColors(ResUtil.getColor(requireContext(), R.color.public_nio))
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener {
            // Pull-to-refresh reloads from offset 0 with a page size of 10.
            viewModel.setOffset("available", 0, 10, voucherType)
        }
        adapter = VoucherCollectionAdapter(requireContext(), voucherType)
        adapter.setClickListener(onClickListener)
        requireView().findViewById<CommonRecyclerView>(R.id.recyclerView).setAdapter(adapter)
        requireView().findViewById<CommonRecyclerView>(R.id.recyclerView).setLayoutManager(LinearLayoutManager(context))
        // Load-more uses the current item count as the offset; for example, with 20 items shown,
        // the next request asks for offset 20, limit 10.
        requireView().findViewById<CommonRecyclerView>(R.id.recyclerView).setOnLoadingListener { viewModel.setOffset("available", adapter.getCouponCount(), 10, voucherType) }
        requireView().findViewById<CommonRecyclerView>(R.id.recyclerView).setLoadMoreFooter(VoucherCollectionFooter(requireContext()))
        // A retry from the loading view also restarts at offset 0.
        requireView().findViewById<LoadingView>(R.id.loadingView).setOnRefreshListener { viewModel.setOffset("available", 0, 10, voucherType) }
        progressDialog = NioProgressDialog(context)

        //设置空页面不一样的图片
        requireView().findViewById<EmptyView>(R.id.emptyView).setEmptyImage(R.drawable.voucher_collection_empty_icon)
        requireView().findViewById<EmptyView>(R.id.emptyView).setBackgroundColor(Color.WHITE)
        requireView().findViewById<EmptyView>(R.id.emptyView).setImageMarginTop(10f)
        requireView().findViewById<EmptyView>(R.id.emptyView).setTipMarginTop(1f)
        requireView().findViewById<EmptyView>(R.id.emptyView).setTip(if (voucherType == VoucherType.ELECTRON) R.string.voucher_collection_no_ticket else R.string.voucher_collection_no_voucher)

        // Initial page load; in the view model, the first call also emits LOADING, which shows the
        // progress dialog.
        viewModel.setOffset("available", 0, 10, voucherType)
    }

    /**
     * 绑定数据
     */
    fun initData() {
        // Errors from list loading are shown but not retried (canRetry is false).
        viewModel.networkState.observe(this, Observer {
            it?.let { handleNetworkState(it, false) }
        })

        viewModel.couponList.observe(this, Observer {
            it?.let {
                updateList(it)
                updateEmptyView(it)
            }
        })

        // The view model sets this to true while the last page was non-empty, so the footer keeps
        // offering load-more until an empty page arrives.
        viewModel.hasMore.observe(this, Observer {
            requireView().findViewById<CommonRecyclerView>(R.id.recyclerView).isValidLoadMore(it)
        })

        // Only finished states matter here. LOADED just stops the spinner; any other non-null
        // state besides LOADING stops it and goes through handleNetworkState with a retry.
        viewModel.refreshState.observe(this, Observer { networkState ->
            if (networkState == NetworkState.LOADED) {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            } else {
                if (networkState != null && networkState != NetworkState.LOADING) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
                    handleNetworkState(networkState, true)
                }
            }
        })

        viewModel.transferBean.observe(this, Observer {
            // The result is taken once: clearing it keeps a later observer from sending it again.
            if (it == null) return@Observer
            viewModel.transferBean.value = null
            val map: MutableMap<String, Any?> = mutableMapOf()
            val param: MutableMap<String, String> = mutableMapOf()
            // Local copy, so that the tapped coupon cannot change while the parameters are built.
            val coupon = coupon
            val transferBean = it
            param["from_recipient"] = transferBean?.from_user_recipient.orEmpty()
            param["from_user_id"] = transferBean?.from_user_id.orEmpty()
            param["to_recipient"] = coupon?.recipient.orEmpty()
            param["to_user_id"] = coupon?.to_user.orEmpty()
            // The category follows the list type: tickets go out as courtesy_code, and everything
            // else goes out as coupon.
            param["voucher_category"] = if (voucherType == VoucherType.ELECTRON) "courtesy_code" else "coupon"
            param["voucher_template_id"] = coupon?.template_id.orEmpty()
            param["transaction_amount"] = transferBean?.amount.orEmpty()
            param["transaction_timestamp"] = System.currentTimeMillis().toString()
            param["voucher_transaction_id"] = transferBean?.id.orEmpty()
            // user_id is added only when the IM SDK has a current user.
            NioIMSDK.userService.getCurrentUser()?.getUserId()?.let { param.put("user_id", it) }
            map["message_id"] = transferBean?.message_id.orEmpty()
            map["message_type"] = "coupon"
            // The flat string parameters travel as one JSON string inside the message map.
            map["json_param"] = Gson().toJson(param)
            // Success needs no action; any error shows tipDialog, so the user can pick another
            // chat or leave.
            VoucherUtils.sendMsgWithCallBack(targetID, conversationType, Message.MessageType.VOUCHER, map).subscribe({

            }, {
                tipDialog.show()
            })
        })

        // Transfer LOADING shows the progress dialog and LOADED dismisses it, with no retry.
        viewModel.transferState.observe(this, Observer {
            handleNetworkState(it, false)
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_voucher_list_2_share_layout, container, false)
        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * item点击事件
     */
    private val onClickListener = View.OnClickListener { view ->
        val coupon = view.tag as? Coupon
        // Items carry their Coupon in the view tag; a view without one is ignored.
        coupon?.also {
            // Electronic items open their detail page instead of being transferred.
            if (it.isElectron()) {
                VoucherRouter.openVoucherDetail(
                        it.id,
                        context!!.getString(R.string.voucher_scheme_param_host_voucher),
                        VoucherCollectionActivity.PATH_VOUCHER_ELECTRON_DETAIL_PATH,
                        isVoucherList = false,
                        isComeFromChat = false,
                        send2CustomerServiceButNoSend = true)
            } else {
                // Stored before the transfer starts, so the transferBean observer can pair the
                // result with this coupon.
                this.coupon = it
                viewModel.transferCoupon(it.id)
            }
        }
    }

    companion object {
        /**
         * Writes the three argument keys that the lazy properties read back.
         */
        fun newInstance(targetID: String, conversationType: Int, voucherType: VoucherType) =
            VoucherList2ShareFragment().apply {
                val bundle = Bundle()
                bundle.putString("conversation_target_id", targetID)
                bundle.putInt("conversation_type", conversationType)
                bundle.putSerializable("voucher_sort_event", voucherType)
                arguments = bundle
            }
    }
}

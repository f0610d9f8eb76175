/*
 * Loads its tab's list through the presenter and draws the pages into the adapter. requestCallback
 * gets each page, reload asks again for the first page at offset 0, and
 * VoucherCollectionLoadMoreListener asks for the pages after it. A page that is not a load-more
 * replaces the list, and a load-more page is appended. The swipe refresh, the activity after a
 * receive, and onViewCreated all go through reload.
 */
package com.nio.voucher.collection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import cn.com.evsano.common.base.utils.ToastUtil
import cn.com.evsano.common.base.views.EmptyView
import cn.com.evsano.common.base.widget.recyclerview.CommonRecyclerView
import cn.com.evsano.data.api.Callback
import com.nio.voucher.R
import com.nio.voucher.collection.model.CouponList
import com.nio.voucher.event.VoucherType

/** One tab of the voucher collection: the user's coupons or tickets, ten a page. */
class VoucherCollectionFragment : Fragment() {
    val presenter = VoucherCollectionPresenter()
    /**
     * Read lazily from the arguments; without arguments, as when the fragment is not made by
     * newInstance, the type is MY_VOUCHER.
     */
    val voucherServerType by lazy { arguments?.getSerializable(KEY_TYPE) as? VoucherType ?: VoucherType.MY_VOUCHER }
    /**
     * Made in onViewCreated before the first reload, because onSuccess uses it.
     */
    lateinit var adapter: VoucherCollectionAdapter

    val requestCallback = object : Callback {
        override fun onSuccess(data: Any?) {
            // The presenter hands over a CouponList. An answer that comes after the view is
            // destroyed is dropped.
            val page = data as CouponList
            val view = view ?: return
            if (!page.isLoadMore) adapter.clearCoupons()
            // The ELECTRON tab takes tickets and the others take coupons. For example, a first
            // page of 10 clears the list and shows 10; the next page of 10, marked isLoadMore,
            // makes 20.
            adapter.addCoupons(if (voucherServerType == VoucherType.ELECTRON) page.tickets else page.coupons)
            // The list is told whether the server has more pages.
            view.findViewById<CommonRecyclerView>(R.id.recyclerView).isValidLoadMore(page.hasMore)
            view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            // The empty view shows only when the list holds no coupons after this page.
            view.findViewById<EmptyView>(R.id.emptyView).visibility = if (adapter.getCouponCount() == 0) View.VISIBLE else View.GONE
        }

        override fun onFailure(errorCode: Int, errorMsg: String?) {
            val view = view ?: return
            // On failure, the list's load-more is set as if more pages remained, and the items
            // already shown stay.
            view.findViewById<CommonRecyclerView>(R.id.recyclerView).isValidLoadMore(true)
            view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).isRefreshing = false
            ToastUtil.show(context, errorMsg)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_voucher_list_2_share_layout, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = VoucherCollectionAdapter(requireContext(), voucherServerType)
        val recyclerView = view.findViewById<CommonRecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        recyclerView.setOnLoadingListener(VoucherCollectionLoadMoreListener(this))
        recyclerView.setLoadMoreFooter(VoucherCollectionFooter(requireContext()))
        view.findViewById<EmptyView>(R.id.emptyView).setEmptyImage(R.drawable.voucher_collection_empty_icon)
        view.findViewById<EmptyView>(R.id.emptyView).setTip(if (voucherServerType == VoucherType.ELECTRON) R.string.voucher_collection_no_ticket else R.string.voucher_collection_no_voucher)
        view.findViewById<SwipeRefreshLayout>(R.id.swipeRefresh).setOnRefreshListener { reload() }
        reload()
    }

    fun reload() {
        // Always asks for the first page of 10; offset 0 makes the page replace the list, because
        // isLoadMore is false.
        presenter.loadData(voucherServerType, 0, 10, requestCallback)
    }

    companion object {
        private const val KEY_TYPE = "voucher_type"

        /**
         * The type goes into the arguments, so it comes back when the fragment is recreated.
         */
        fun newInstance(type: VoucherType) = VoucherCollectionFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_TYPE, type) }
        }
    }
}

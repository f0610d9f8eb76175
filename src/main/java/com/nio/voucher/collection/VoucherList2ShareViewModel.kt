/*
 * Holds the list, paging and transfer state for the share fragment as LiveData. setOffset fetches
 * one page of tickets or coupons from the repository and publishes the page, whether more may
 * follow, and the load and refresh states. transferCoupon asks the repository to transfer one
 * coupon and publishes the result and its state. The getters expose the mutable LiveData objects
 * themselves, so the fragment can write to them too, as it does to clear a consumed transferBean.
 */
package com.nio.voucher.collection

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.nio.core.http.exception.BaseException

import com.nio.voucher.collection.model.CouponList
import com.nio.voucher.collection.model.CouponTransferBean
import com.nio.voucher.common.NetworkState
import com.nio.voucher.event.VoucherType

class VoucherList2ShareViewModel : ViewModel() {

    private val couponListLiveData: MutableLiveData<CouponList> = MutableLiveData()
    private val networkStateLiveData: MutableLiveData<NetworkState> = MutableLiveData()
    private val hasMoreLiveData: MutableLiveData<Boolean> = MutableLiveData()
    private val refreshStateLiveData: MutableLiveData<NetworkState> = MutableLiveData()
    private val transferBeanLiveData: MutableLiveData<CouponTransferBean> = MutableLiveData()
    private val transferStateLiveData: MutableLiveData<NetworkState> = MutableLiveData()

    /**
     * Set to false after the first setOffset call, so LOADING, and with it the fragment's progress
     * dialog, appears only for the first page load.
     */
    private var firstLoad = true

    val couponList
        get() = couponListLiveData

    val networkState
        get() = networkStateLiveData

    val hasMore
        get() = hasMoreLiveData

    val refreshState
        get() = refreshStateLiveData

    val transferBean
        get() = transferBeanLiveData

    val transferState
        get() = transferStateLiveData


    /**
     * A null id does nothing. On success transferBean is set and the state becomes LOADED, which
     * closes the fragment's progress dialog.
     */
    fun transferCoupon(couponId: String?) {
        couponId?.also {
            // LOADING makes the fragment show its progress dialog while the transfer runs.
            transferStateLiveData.value = NetworkState.LOADING
            VoucherCollectionRepository.transferCoupon(couponId)
                    .subscribe({ bean ->
                        transferBeanLiveData.value = bean
                        transferStateLiveData.value = NetworkState.LOADED
                    }, { throwable ->
                        transferStateLiveData.value = NetworkState.LOADED.initeMsg((throwable as? BaseException)?.errorMessage)
                    })
        }
    }

    fun setOffset(status: String, offset: Int, limit: Int, type: VoucherType) {
        if (firstLoad) {
            networkStateLiveData.value = NetworkState.LOADING
            firstLoad = false
        }
        // ELECTRON reads tickets and every other type reads coupons, with the same status, offset
        // and limit.
        val payload = if (type == VoucherType.ELECTRON) VoucherCollectionRepository.getTickets(status, offset, limit) else VoucherCollectionRepository.getCoupons(status, offset, limit)
        payload
                .subscribe({ page ->
                    networkStateLiveData.value = NetworkState.LOADED
                    refreshStateLiveData.value = NetworkState.LOADED
                    // More pages are assumed while a page has any item in either list; an empty
                    // page ends paging.
                    hasMoreLiveData.value = page.coupons.size > 0 || page.tickets.size > 0
                    // The second argument is true for any offset above zero: offset 0 gives false,
                    // and offset 10 gives true.
                    couponListLiveData.value = CouponList(page, offset > 0, true)
                }, { throwable ->
                    networkStateLiveData.value = NetworkState.LOADED.initeMsg((throwable as? BaseException)?.errorMessage)
                    refreshStateLiveData.value = NetworkState.LOADED
                })
    }
}

/*
 * Chooses the tickets or coupons call by type, and turns its outcome into a CouponList or a
 * failure for the callback.
 */
package com.nio.voucher.collection

import cn.com.evsano.data.api.Callback
import com.nio.core.http.exception.BaseException
import com.nio.voucher.collection.model.CouponList
import com.nio.voucher.event.VoucherType

/** Loads the collection's pages: all the user's coupons, or tickets, whatever their state. */
class VoucherCollectionPresenter {

    /** The callback gets the page as a CouponList (isLoadMore when offset > 0) or the failure. */
    fun loadData(type: VoucherType, offset: Int, limit: Int, callback: Callback) {
        // Both calls ask for the status "all".
        val call = if (type == VoucherType.ELECTRON) VoucherCollectionRepository.getTickets("all", offset, limit)
        else VoucherCollectionRepository.getCoupons("all", offset, limit)
        // Offset 0 gives isLoadMore false, so the list is replaced; offset 10 gives true. A
        // failure always has code -1, and errors that are not a BaseException give their own
        // message.
        call.subscribe({ page -> callback.onSuccess(CouponList(page, offset > 0, true)) },
            { error -> callback.onFailure(-1, (error as? BaseException)?.errorMessage ?: error.message) })
    }
}

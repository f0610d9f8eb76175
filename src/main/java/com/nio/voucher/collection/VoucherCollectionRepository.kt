/*
 * Each public call builds its request through api(), runs it through checked for the success test
 * and threading, and unwraps data. receiveVoucher keeps the whole model, because its data is Void.
 */
package com.nio.voucher.collection

import cn.com.evsano.base.model.BaseModel
import cn.com.evsano.data.api.NIONetwork
import com.nio.core.http.exception.BaseException
import com.nio.voucher.apiservices.VoucherRetrofitApi
import com.nio.voucher.collection.model.CouponList
import com.nio.voucher.collection.model.CouponTransferBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * The coupon service's calls. A refused answer becomes a BaseException with the server's code
 * and message; answers come on the main thread.
 */
object VoucherCollectionRepository {

    /**
     * A new service is created on every call, from the NIONetwork instance.
     */
    private fun api() = NIONetwork.getInstance().createService(VoucherRetrofitApi::class.java)

    /**
     * The query map holds numbers as strings; status all, offset 10 and limit 10 give {status=all,
     * offset=10, limit=10}.
     */
    private fun params(status: String, offset: Int, limit: Int) =
        mutableMapOf("status" to status, "offset" to offset.toString(), "limit" to limit.toString())

    /**
     * The success test runs on the io thread together with the request. A failing model ends the
     * stream with the BaseException as its error, so the subscribers' error handlers get the
     * server's code and message.
     */
    private fun <T> checked(call: Observable<BaseModel<T>>): Observable<BaseModel<T>> =
        call.map { model ->
            if (!model.isSuccess) throw BaseException(model.resultCode, model.message)
            model
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())

    fun getCoupons(status: String, offset: Int, limit: Int): Observable<CouponList> =
        checked(api().getMyVoucherList(params(status, offset, limit))).map { it.data }

    fun getTickets(status: String, offset: Int, limit: Int): Observable<CouponList> =
        checked(api().getElectronVoucherList(params(status, offset, limit))).map { it.data }

    fun transferCoupon(couponId: String): Observable<CouponTransferBean> =
        checked(api().couponTransfer(couponId)).map { it.data }

    fun receiveVoucher(code: String): Observable<BaseModel<Void>> = checked(api().receiveVoucher(code))
}

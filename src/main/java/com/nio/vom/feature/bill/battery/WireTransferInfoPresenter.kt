/*
 * Fetches wire-transfer bank info through OrderRepositoryImp and passes it to the attached view.
 * It uses the base presenter's loading, disposable and view members.
 */
package com.nio.vom.feature.bill.battery

import com.nio.core.http.consumer.ErrorConsumer
import com.nio.core.http.exception.BaseException
import com.nio.vom.R
import com.nio.vom.dao.OrderRepositoryImp
import com.nio.vomuicore.base.BasePresenterMvp
import java.io.IOException

/**
 * Loads the bank info of an order (of one bill of it when billNo is given) and hands it to the
 * screen; a failure shows the network-error or message overlay over the content.
 */
class WireTransferInfoPresenter : BasePresenterMvp<WireTransferInfoContract.View>(),
    WireTransferInfoContract.Presenter<WireTransferInfoContract.View> {

    override fun loadWireTransferInfo(billNo: String?, orderNo: String, paymentNo: String?) {
        showLoading()
        // A null billNo asks for the whole order. Any other value, including an empty one, asks
        // for that bill within the order.
        val call = if (billNo == null) OrderRepositoryImp.getInstance().order(orderNo)
        else OrderRepositoryImp.getInstance().getWireTransferInfo(orderNo, billNo)
        addDisposable(call.subscribe({
            hideLoading()
            // mMvpView may be null after detach, in which case a late result is dropped.
            mMvpView?.showInfo(it)
        }, object : ErrorConsumer() {
            override fun onError(exception: BaseException) {
                hideLoading()
                // When the cause is an IOException, as with a lost connection, the network-error
                // view is shown. Any other error shows the service message, or empty text when
                // there is none.
                if (exception.cause is IOException) mMvpView?.showNetErrorView(R.id.content)
                else mMvpView?.showPageMessage(R.id.content, exception.msg ?: "")
            }
        }))
    }
}

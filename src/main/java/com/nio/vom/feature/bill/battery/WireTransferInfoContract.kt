/*
 * The view shows a WireTransferInfoBean that may be null. The presenter is attached and detached
 * around the view's life, and it loads by order number, optionally narrowed to one bill.
 */
package com.nio.vom.feature.bill.battery

import com.nio.vom.domian.bean.WireTransferInfoBean
import com.nio.vomuicore.base.IBaseViewMvp

/**
 * The wire-transfer bank info screen and its presenter.
 */
interface WireTransferInfoContract {
    interface View : IBaseViewMvp {
        fun showInfo(bean: WireTransferInfoBean?)
    }

    interface Presenter<V : View> {
        fun onAttach(view: V)

        fun onDetach()

        fun loadWireTransferInfo(billNo: String?, orderNo: String, paymentNo: String?)
    }
}

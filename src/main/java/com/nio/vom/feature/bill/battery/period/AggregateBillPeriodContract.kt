/*
 * The view receives either the loaded periods or an error call. The presenter is attached and
 * detached with the view and loads by bill id.
 */
package com.nio.vom.feature.bill.battery.period

import com.nio.vomuicore.base.IBaseViewMvp

/**
 * The periods of an aggregated battery bill and the presenter that loads them.
 */
interface AggregateBillPeriodContract {
    interface View : IBaseViewMvp {
        fun setBillPeriodData(billPeriod: BillPeriod)

        fun showLoadDataError()
    }

    interface Presenter<V : View> {
        fun onAttach(view: V)

        fun onDetach()

        fun loadPeriod(billId: String)
    }
}

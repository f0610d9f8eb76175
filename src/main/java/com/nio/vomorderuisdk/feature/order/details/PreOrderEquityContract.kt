/*
 * The view only receives the promotion bean, which may be null, through showData. The presenter is
 * attached to a view, detached from it, and loads promotions by order number.
 */
package com.nio.vomorderuisdk.feature.order.details

import com.nio.vomorderuisdk.domain.bean.SalesPromotionBean
import com.nio.vomuicore.base.IBaseViewMvp

/**
 * The pre-order benefits screen and its presenter.
 */
interface PreOrderEquityContract {
    interface View : IBaseViewMvp {
        fun showData(bean: SalesPromotionBean?)
    }

    interface Presenter<V : View> {
        fun onAttach(view: V)

        fun onDetach()

        fun querySalesPromotionsByOrderNo(orderNo: String)
    }
}

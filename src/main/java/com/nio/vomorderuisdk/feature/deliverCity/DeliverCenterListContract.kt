/*
 * Pairs a view and a presenter for the delivery center list: the presenter loads centers by city
 * id and center id, and the view shows the list or a page message.
 */
package com.nio.vomorderuisdk.feature.deliverCity

import com.nio.infrastructure.IBasePresenter
import com.nio.vomorderuisdk.domain.bean.DeliveryCenterBean
import com.nio.vomuicore.base.IBaseViewMvp

interface DeliverCenterListContract {

    interface View : IBaseViewMvp {
        fun showPageMessage(type: Int?, title: Int)

        fun setDeliveryCenters(deliveryList: List<DeliveryCenterBean>?)
    }

    interface Presenter<V : IBaseViewMvp> : IBasePresenter<V> {

        fun loadDeliveryCenters(cityId: String?, deliveryCenterId: String?)
    }
}

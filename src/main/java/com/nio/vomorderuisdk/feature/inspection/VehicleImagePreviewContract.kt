/*
 * Links the photo preview screen to its presenter: the presenter loads photos by order number and
 * VIN, and the view receives the result.
 */
package com.nio.vomorderuisdk.feature.inspection

import com.nio.infrastructure.IBasePresenter
import com.nio.vomorderuisdk.domain.bean.InspectionImageBean
import com.nio.vomuicore.base.IBaseViewMvp

interface VehicleImagePreviewContract {

    interface View : IBaseViewMvp {
        /** The inspection's photos, or null when there are none to show. */
        fun showData(bean: InspectionImageBean?)
    }

    interface Presenter<V : IBaseViewMvp> : IBasePresenter<V> {
        fun loadImages(orderNo: String, vin: String)
    }
}

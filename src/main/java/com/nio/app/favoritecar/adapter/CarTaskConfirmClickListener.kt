/*
 * Click listener for a car task's confirm button that forwards the click to the model's own
 * confirmClick handler and then records it for analytics.
 */
package com.nio.app.favoritecar.adapter

import android.view.View
import com.nio.vomorderuisdk.feature.order.details.CarTaskModel
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class CarTaskConfirmClickListener(private val model: CarTaskModel,
                                           private val adapter: CarOwnerTaskAdapter,
                                           private val position: Int,
                                           private val holder: CarOwnerTaskAdapter.ViewHolder)
    : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // The clicked view is passed through unchanged, so the model's handler receives the same
        // view.
        model.confirmClick.onClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

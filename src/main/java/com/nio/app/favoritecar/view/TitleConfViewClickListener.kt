/*
 * Click handler that forwards the order number to a detail callback and then tracks the click.
 */
package com.nio.app.favoritecar.view

import android.view.View

import com.nio.app.favoritecar.data.bean.OrderBlockBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class TitleConfViewClickListener( private val detail: TitleConfView.ClickConfToDetail?, private val bean: OrderBlockBean): View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Nothing is forwarded when the callback or the order number is null; tracking still runs.
        if (detail != null) {
            bean.orderNo?.let { detail.onOrderNoClicked(it) }
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

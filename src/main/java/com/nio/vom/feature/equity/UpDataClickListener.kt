/*
 * Opens the equity detail screen when an equity item view is tapped. It passes the consumer info,
 * vehicle id and detail type as intent extras, then reports the click to the Sensors analytics
 * helper.
 */
package com.nio.vom.feature.equity

import android.content.Intent
import android.view.View
import com.nio.vom.domian.bean.GetConsumerInfoListBean
import com.nio.vom.feature.equity.detail.EquityDetailActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * <p> 设置监听 </p>
 */

internal class UpDataClickListener (private val itemView: EquityTypeItemView
                                         , private val consumerInfo: GetConsumerInfoListBean
                                         , private val vehicleId: String
                                         , private val detailType: Int) : View.OnClickListener {

    @SensorsDataInstrumented
    override fun onClick(it: View) {
        // The activity is started from the item view's own context, not from the view that was
        // clicked.
        val intent = Intent(itemView.context, EquityDetailActivity::class.java)
        intent.putExtra("useInfo", consumerInfo)
        intent.putExtra("vehicleId", vehicleId)
        intent.putExtra("detailType", detailType)
        itemView.context.startActivity(intent)
        // Tracking runs after startActivity, so it is reached only if starting the activity does
        // not throw.
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}

/*
 * Click handler for a single hot-service item that opens the bean's deep link in the item view's
 * context, then records the click for analytics.
 */
package com.nio.app.favoritecar.view

import android.view.View

import cn.com.evsano.link.DeepLinkManager

import com.nio.app.favoritecar.data.bean.LinkDataBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HotServiceItemClickListener(private val view: HotServiceItemView, private val bean: LinkDataBean) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        DeepLinkManager.open(view.context, bean.link)

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

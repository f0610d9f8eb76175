/*
 * Click handler that opens a fixed deep link, given at construction, in the hot-services view's
 * context and then tracks the click.
 */
package com.nio.app.favoritecar.view

import android.view.View

import cn.com.evsano.link.DeepLinkManager

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class HotServicesClickListener(private val link: String, private val view: HotServicesView) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        DeepLinkManager.open(view.context, link)

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

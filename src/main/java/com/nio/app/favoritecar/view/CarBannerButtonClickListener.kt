/*
 * Click handler for a banner button that opens the bean's button deep link, if one is set, then
 * records the click for analytics.
 */
package com.nio.app.favoritecar.view

import android.view.View

import cn.com.evsano.link.DeepLinkManager

import com.nio.app.favoritecar.data.bean.FullScreenBlockItemBean
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class CarBannerButtonClickListener(
    private val bean: FullScreenBlockItemBean,
    private val view: CarBannerView
) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        // Nothing is opened when either the button link or its link string is null.
        bean.buttonLink?.link?.let {
            DeepLinkManager.open(view.context, it)
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

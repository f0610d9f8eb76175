/*
 * On click, opens the search deep link with a source type through DeepLinkManager using the
 * fragment's context. It then reports the click to the Sensors Data auto-track helper, after
 * navigation has been started.
 */
package cn.com.valrenia.mer.feature.home

import android.view.View

import cn.com.evsano.link.DeepLinkManager

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class SearchEntryClickListener(val fragment: MerFragment) : View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        DeepLinkManager.open(fragment.context, "nio://search/main?sourceType=nio_mall")
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}

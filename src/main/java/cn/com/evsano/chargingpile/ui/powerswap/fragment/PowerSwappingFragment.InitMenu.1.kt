/*
 * Menu click listener for the swapping fragment. It opens the knowledge-info web page with the
 * fragment's context and a null second argument, then reports the click to Sensors Data
 * auto-tracking.
 */
package cn.com.evsano.chargingpile.ui.powerswap.fragment

import android.view.View

import cn.com.evsano.chargingpile.view.KnowledgeInfoWebUiTools

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class InitMenuClickListener(private val fragment: PowerSwappingFragment): View.OnClickListener {
    @SensorsDataInstrumented
    override fun onClick(v: View?) {
        KnowledgeInfoWebUiTools.open(fragment.context, null)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}

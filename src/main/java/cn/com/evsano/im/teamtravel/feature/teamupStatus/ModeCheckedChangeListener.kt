/*
 * Maps the checked radio button on the mode-setting screen to the activity's numeric mode and
 * reports the check to the Sensors analytics helper.
 */
package cn.com.evsano.im.teamtravel.feature.teamupStatus

import android.widget.RadioGroup

import cn.com.evsano.im.R

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class ModeCheckedChangeListener(private val activity: TeamupModeSetActivity) : RadioGroup.OnCheckedChangeListener {
    @SensorsDataInstrumented
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        // rbTrtc gives 1 and rbVoice gives 2; any other id leaves the current mode as it was.
        if (checkedId == R.id.rbTrtc) {
            activity.mode = 1
        } else if (checkedId == R.id.rbVoice) {
            activity.mode = 2
        }
        // Tracking runs for every checked id, including ones that set no mode.
        SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
    }
}

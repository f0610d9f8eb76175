/*
 * Handles the vehicle identification switch on the more settings screen. If the charger's software
 * version is supported, it sends the new state through the presenter, updates the binding and
 * tracks an open or close event. If not, it sets the binding back to the old state and shows a
 * version-too-low dialog.
 */
package com.nio.pe.oss.mypowerhome.library.view

import android.widget.CompoundButton
import cn.com.evsano.base.BaseController
import cn.com.evsano.common.base.dialog.CommonAlertDialog
import com.nio.pe.oss.mypowerhome.library.R
import com.nio.pe.oss.mypowerhome.library.util.TrackEventUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

internal class VehicleIdentificationCheckedListener(private val activity: MoreSettingActivity) :
    CompoundButton.OnCheckedChangeListener {
    @SensorsDataInstrumented
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // isPressed is true only while the user is touching the switch, so changes made without a
        // touch skip straight to the click tracking below.
        if (activity.mBinding.switchVehicleIdentification.isPressed) {
            // The charger must be set by now; a null mCharger throws here.
            val privateACPowerCharger = activity.mCharger!!
            val support = privateACPowerCharger.softwareVersion
            if (activity.isVersionSupported(support)) {
                activity.onVehicleIdentificationSwitched()
                activity.mPresenter?.setVehicleIdentification(activity.mCharger!!.deviceId, activity.mCharger!!.chargerNo, isChecked)
                activity.mBinding.setVehicleIdentificationEnabled(isChecked)
                if (isChecked) {
                    TrackEventUtils.trackEvent(BaseController.getContext(), "更多设置页", "打开主动车辆识别", activity.mCharger)
                } else {
                    TrackEventUtils.trackEvent(BaseController.getContext(), "更多设置页", "关闭主动车辆识别", activity.mCharger)
                }
            } else {
                // 版本过低时把开关恢复到原状态
                activity.mBinding.setVehicleIdentificationEnabled(!isChecked)
                val commonAlertDialog = CommonAlertDialog.Builder(activity)
                    .setMessage(R.string.mypowerhome_charger_version_too_low)
                    .setPositiveButton("确定", DismissOnClickListener)
                    .create()
                commonAlertDialog.setCanceledOnTouchOutside(false)
                commonAlertDialog.show()
            }

        }
        // Runs on every change, pressed or not, so the analytics SDK sees each one.
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
    }

}

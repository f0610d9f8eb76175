/*
 * Applies the choice confirmed in the power and capacity dialog to GeneralActivity, then dismisses
 * the dialog.
 */
package com.nio.integrated.feature.general;

import com.nio.vomconfuisdk.bean.CommonOptionBean;
import com.nio.vomconfuisdk.feature.dialog.PowerAndCapacityDialog$IOnSureClick2;
import com.nio.vomcore.log.Logger;
import com.nio.vomuicore.messenger.Messenger;

class GeneralActivity$2 implements PowerAndCapacityDialog$IOnSureClick2 {
    final GeneralActivity activity;

    GeneralActivity$2(GeneralActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSureClick(boolean isChangeCapacity, boolean isChangePower, String featureKey, String featureId, String selectedPowerMappingCode) {
        // Battery rent is on exactly when a mapping code was selected: "" gives false, and any
        // non-empty code gives true.
        GeneralActivity.setBatteryRent(this.activity, !selectedPowerMappingCode.isEmpty());
        GeneralActivity.setChangePower(this.activity, isChangePower);
        GeneralActivity.setPowerMappingCode(this.activity, selectedPowerMappingCode);
        // The power view, and the comparison adapter if present, get fresh checked power data; the
        // adapter's selection is reset to -1.
        GeneralActivity.getPowerConfView(this.activity).setPowerData(GeneralActivity.getCheckPowerData(this.activity));
        if (GeneralActivity.getAbConfCompareAdapter(this.activity) != null) {
            GeneralActivity.getAbConfCompareAdapter(this.activity).setPowerData(GeneralActivity.getCheckPowerData(this.activity));
            GeneralActivity.getAbConfCompareAdapter(this.activity).setSelectedPosition(-1);
        }
        CommonOptionBean optionBean = new CommonOptionBean();
        optionBean.setFeatureKey(featureKey);
        optionBean.setFeatureId(featureId);
        optionBean.setPowerMappingCode(selectedPowerMappingCode);
        // Subscribers registered for BATTERY_CAPACITY_CHANGE receive the chosen feature key,
        // feature id and mapping code.
        Messenger.getDefault().send(optionBean, "BATTERY_CAPACITY_CHANGE");
        Logger.d("isChangePowerCapacity",GeneralActivity.isChangePowerCapacity(this.activity)+"");
        Logger.d("isChangePower",String.valueOf(isChangePower));
        // Dismissed last, after the state, the views and the message have been updated.
        GeneralActivity.dismissPowerCapacityDialog(this.activity);
    }
}

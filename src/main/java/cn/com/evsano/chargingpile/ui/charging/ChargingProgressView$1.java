/*
 * Click handler that shows a "说明" dialog for the current charging order, joining its BMS dialog
 * description and its current description with blank lines, then reports the click to Sensors
 * Data.
 */
package cn.com.evsano.chargingpile.ui.charging;

import android.view.View;

import cn.com.evsano.chargingpile.statistics.TrackEvent;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.tencent.map.lib.util.StringUtil;

class ChargingProgressView$1 implements View.OnClickListener {
    final ChargingProgressView progressView;

    ChargingProgressView$1(ChargingProgressView progressView) {
        this.progressView = progressView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // The dialog opens only when an order exists and its current description is non-empty.
            // The BMS part is not checked, so a null there is concatenated as the text "null".
            if (ChargingProgressView.getChargingOrder(progressView) != null
                    && !StringUtil.isEmpty(ChargingProgressView.getChargingOrder(progressView).getCurrentDesc())) {
                String desc = ChargingProgressView.getChargingOrder(progressView).getBmsDialogChargeDesc() + "\n\n\n"
                        + ChargingProgressView.getChargingOrder(progressView).getCurrentDesc();
                progressView.showDescriptionDialog(progressView.formatDescription(desc), "说明");
                if (ChargingProgressView.getChargingOrder(progressView).getOrderId() != null) {
                    // The description click is tracked only when the order has an id.
                    TrackEvent.trackChargingDescClick(ChargingProgressView.getChargingOrder(progressView).getOrderId());
                }
            }
        } catch (Exception e) {
        }
        // This call sits outside the try block, so the auto-track report still runs when building
        // the dialog throws.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * Click listener for one tip row. It captures the item view and the tip model bound to it, calls
 * onTipClick with both and the clicked view, and then reports the click to
 * SensorsDataAutoTrackHelper.
 */
package cn.com.evsano.chargingpile.ui;

import android.view.View;

import cn.com.evsano.chargingpile.data.model.ChargingTipsItemModel;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

final class ChargingPileTipsItemView$$Lambda$0 implements View.OnClickListener {
    private final ChargingPileTipsItemView itemView;
    /**
     * The model is fixed when the listener is built, so a row that shows a different tip needs a
     * new listener.
     */
    private final ChargingTipsItemModel tipsModel;

    ChargingPileTipsItemView$$Lambda$0(ChargingPileTipsItemView chargingPileTipsItemView, ChargingTipsItemModel chargingTipsItemModel) {
        this.itemView = chargingPileTipsItemView;
        this.tipsModel = chargingTipsItemModel;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View view) {
        this.itemView.onTipClick(this.tipsModel, view);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}

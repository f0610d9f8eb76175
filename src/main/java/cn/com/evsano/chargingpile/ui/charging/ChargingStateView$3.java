/*
 * Feedback click handler that looks for the activity id of a "charger_red_packet" activity and
 * passes it, with the view's record info, to the registered feedback listener.
 */
package cn.com.evsano.chargingpile.ui.charging;

import android.view.View;

import cn.com.evsano.chargingpile.NoDoubleClickListener;
import cn.com.evsano.chargingpile.data.model.ChargingPileActivityModel;

class ChargingStateView$3 extends NoDoubleClickListener {
    final ChargingStateView stateView;

    ChargingStateView$3(ChargingStateView stateView) {
        this.stateView = stateView;
    }

    @Override
    public void onNoDoubleClick(View v) {
        // Stays empty when no matching activity is found.
        String activityId = "";
        try {
            if (stateView.activityModels != null && stateView.activityModels.size() > 0) {
                // The loop does not break, so when several activities match, the last one's id is
                // used.
                for (ChargingPileActivityModel model : stateView.activityModels) {
                    if (model != null && "charger_red_packet".equals(model.activity_type)) {
                        activityId = model.activity_id;
                    }
                }
            }
            // With no listener registered the click has no effect.
            if (ChargingStateView.getFeedbackListener(stateView) != null) {
                ChargingStateView.getFeedbackListener(stateView).onFeedback(stateView.recordInfo, activityId);
            }
        } catch (Exception e) {

        }
    }
}
